/*
 * A menu entry holding an integer label, with no divider by default.
 */
package com.gallavio.features.domain.bean

data class MenuGroupInfo(
    override val label: Int,
    override val divider: Boolean = false,
) : MenuItemInfo
