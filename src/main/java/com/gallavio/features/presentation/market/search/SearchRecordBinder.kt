/*
 * Fills one search history row with the record's text and reports taps on it to the listener
 * passed in at construction.
 */
package com.gallavio.features.presentation.market.search

import android.view.View
import androidx.annotation.LayoutRes
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.SearchRecordInfo
import kotlinx.android.synthetic.main.layout_fragment_market_search_record_item.view.*

class SearchRecordBinder(private val clickListener: (SearchRecordInfo) -> Unit = {}) :
    BaseItemBinder<SearchRecordInfo> {

    @LayoutRes
    override fun layoutId(): Int = R.layout.layout_fragment_market_search_record_item

    override fun bind(itemView: View, item: SearchRecordInfo, position: Int) {
        with(itemView) {
            record.text = item.text
            // The default listener is empty, so taps do nothing unless a listener is supplied.
            record.click {
                clickListener(item)
            }
        }
    }
}
