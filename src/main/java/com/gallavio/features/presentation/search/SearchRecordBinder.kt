/*
 * Fills a search record row from a SearchRecordInfo: the record view shows the info's text, and
 * clicking that view passes the same info to the listener given at construction, which defaults to
 * doing nothing.
 */
package com.gallavio.features.presentation.search

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.SearchRecordInfo
import kotlinx.android.synthetic.main.layout_fragment_search_record_item.view.*

class SearchRecordBinder(
    private val clickListener: (SearchRecordInfo) -> Unit = {},
) : BaseItemBinder<SearchRecordInfo> {
    override fun layoutId(): Int =
        R.layout.layout_fragment_search_record_item

    override fun bind(itemView: View, item: SearchRecordInfo, position: Int) {
        with(itemView) {
            record.text = item.text
            record.click { clickListener(item) }
        }
    }
}
