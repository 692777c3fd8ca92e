/*
 * Adapts a title and two icon resource ids to the tab layout library's CustomTabEntity, returning
 * normalIcon for unselected tabs and selectIcon for selected ones.
 */
package com.gallavio.core.ui.widget

import com.flyco.tablayout.listener.CustomTabEntity

data class TabEntity(
    val title: String,
    val normalIcon: Int,
    val selectIcon: Int
) : CustomTabEntity {

    override fun getTabUnselectedIcon(): Int {
        return normalIcon
    }

    override fun getTabSelectedIcon(): Int {
        return selectIcon
    }

    override fun getTabTitle(): String {
        return title
    }
}
