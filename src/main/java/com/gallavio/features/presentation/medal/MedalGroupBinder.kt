/*
 * Binds a medal group header that shows only the group name. In a grid it returns the layout
 * manager's full span count, so each header fills a row by itself and its medals start on the next
 * row.
 */
package com.gallavio.features.presentation.medal

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.MedalGroupInfo

class MedalGroupBinder : BaseItemBinder<MedalGroupInfo> {

    override fun bind(itemView: View, item: MedalGroupInfo, position: Int) {
        itemView.findViewById<MediumBoldTextView>(R.id.groupName).let { self ->
            self.text = item.name
        }
    }

    // Group headers span the full row of the grid
    override fun spanCount(manager: GridLayoutManager): Int {
        return manager.spanCount
    }

    override fun layoutId(): Int = R.layout.layout_fragment_medal_list_group
}
