/*
 * Pairs an entry with spelling parts; spellName joins them unseparated, computed lazily once.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.ui.adapter.BaseItem

open class MatchItemInfo<T>(
    open val spellList: List<String>,
    open val entry: T
) : BaseItem {

    val spellName: String by lazy {
        spellList.joinToString(separator = "")
    }
}
