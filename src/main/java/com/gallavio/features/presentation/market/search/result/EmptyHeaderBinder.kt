/*
 * Shows a header row for an empty result, with nothing to bind from its data.
 */
package com.gallavio.features.presentation.market.search.result

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.HeaderInfo

class EmptyHeaderBinder : BaseItemBinder<HeaderInfo> {

    @LayoutRes
    override fun layoutId(): Int = R.layout.layout_fragment_market_search_result_empty_header

    override fun bind(itemView: View, item: HeaderInfo, position: Int) = Unit

    /**
     * Taking the manager's full span count makes the header fill a whole grid row.
     */
    override fun spanCount(manager: GridLayoutManager): Int = manager.spanCount
}
