/*
 * Groups level tasks under a type and a name so they can be shown as a list item.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem

data class LevelTaskGroupInfo(
    val type: Int = 0,
    val name: String = String.empty(),
    val tasks: List<LevelTaskInfo> = emptyList()
) : PoJoClass, BaseItem
