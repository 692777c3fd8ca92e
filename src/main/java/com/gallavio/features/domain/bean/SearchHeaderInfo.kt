/*
 * Pairs a label string resource with an icon resource that defaults to 0, for search headers;
 * history is the preset one.
 */
package com.gallavio.features.domain.bean

import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItem

data class SearchHeaderInfo(
        val label: Int,
        val icon: Int = 0
) : BaseItem {

    companion object {
        val history = SearchHeaderInfo(R.string.label_search_history, R.drawable.ic_delete_dark_16dp)
    }
}
