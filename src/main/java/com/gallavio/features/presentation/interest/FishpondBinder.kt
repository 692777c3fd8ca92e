/*
 * Binds each fishpond entry to a grid item view. A full bind loads the circular icon, sets the
 * name, checks the badge against the shared selection set and sends clicks to the supplied
 * listener. A payload bind refreshes only the badge. The caller owns the selection set, so whoever
 * changes it must post a SelectedListChanged payload for visible badges to update. The lifecycle,
 * recycling and span overrides just delegate to the base binder.
 */
package com.gallavio.features.presentation.interest

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.features.domain.bean.FishpondDetailInfo
import kotlinx.android.synthetic.main.layout_fragment_interest_fishpond_item.view.*

class FishpondBinder constructor(
        private val selectedItems: ObservableSet<FishpondDetailInfo>,
        private val clickListener: (FishpondDetailInfo) -> Unit
) : BaseItemBinder<FishpondDetailInfo> {

    override fun attached(itemView: View, item: FishpondDetailInfo) {
        super.attached(itemView, item)
    }

    override fun attached(items: List<FishpondDetailInfo>) {
        super.attached(items)
    }

    override fun bind(itemView: View, item: FishpondDetailInfo, position: Int) {
        itemView.apply {
            icon.lazyLoad(item.icon, GlideRequestOptions.ICON_CIRCLE)
            title.text = item.name
            // The selection test relies on FishpondDetailInfo's equals and hashCode, so an equal
            // copy counts as selected.
            selectBadge.isChecked = selectedItems.contains(item)
            // The listener is set again on every bind, so a recycled view reports the item it
            // currently shows.
            click { clickListener(item) }
        }
    }

    // Partial rebind: only the selection badge is refreshed
    override fun bind(itemView: View, item: FishpondDetailInfo, payloads: List<Any>, position: Int) {
        // Only the first payload is inspected, and any other payload type leaves the view
        // unchanged.
        when (payloads[0]) {
            is PayloadsType.SelectedListChanged -> {
                itemView.apply {
                    selectBadge.isChecked = selectedItems.contains(item)
                }
            }
        }
    }

    override fun detached(itemView: View, item: FishpondDetailInfo) {
        super.detached(itemView, item)
    }

    override fun detached(items: List<FishpondDetailInfo>) {
        super.detached(items)
    }

    override fun init(itemView: View) {
        super.init(itemView)
    }

    override fun isRecyclable(): Boolean = super.isRecyclable()

    override fun layoutId(): Int = R.layout.layout_fragment_interest_fishpond_item

    override fun spanCount(manager: GridLayoutManager): Int = super.spanCount(manager)

}
