/*
 * Binds the single crafts-count row. Its text comes from the view model's current state rather
 * than from the bound item, and a tap anywhere on the row calls the supplied listener.
 */
package com.gallavio.features.presentation.post

import android.view.View

import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.CraftCountInfo
import kotlinx.android.synthetic.main.layout_fragment_post_list_crafts_count.view.*

class CraftCountBinder(
    private val viewModel: PostListViewModel,
    private val clickListener: () -> Unit
) : BaseItemBinder<CraftCountInfo> {

    override fun bind(itemView: View, item: CraftCountInfo, position: Int) {
        // The item argument is ignored here, because craftsCount is read from currentState() at
        // bind time. The text only changes when the row is bound again.
        itemView.description.text = itemView.context.getString(
            R.string.text_crafts_count,
            viewModel.currentState().craftsCount
        )
        itemView.click {
            clickListener.invoke()
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_post_list_crafts_count
    }
}
