/*
 * Fills a search header row from a SearchHeaderInfo: the label always shows the info's label, and
 * the image button appears only when the info carries an icon resource. When it appears, clicking
 * it passes the same info to the listener given at construction, which defaults to doing nothing.
 */
package com.gallavio.features.presentation.search

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.SearchHeaderInfo
import kotlinx.android.synthetic.main.layout_fragment_search_header_item.view.*

class SearchHeaderBinder(
    private val clickListener: (SearchHeaderInfo) -> Unit = {},
) : BaseItemBinder<SearchHeaderInfo> {
    override fun layoutId(): Int =
        R.layout.layout_fragment_search_header_item

    override fun bind(itemView: View, item: SearchHeaderInfo, position: Int) {
        with(itemView) {
            label.setText(item.label)
            // Only a positive resource id counts as an icon, so an icon of 0 takes the else branch
            // and the button is hidden.
            if (item.icon > 0) {
                button.visible()
                button.setImageResource(item.icon)
                button.click { clickListener(item) }
            } else {
                button.gone()
            }
        }
    }
}
