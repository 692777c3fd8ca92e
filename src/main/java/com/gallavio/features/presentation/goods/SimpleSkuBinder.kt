/*
 * Binds one SkuInfo to the simple SKU layout by loading its cover image.
 */
package com.gallavio.features.presentation.goods

import android.view.View

import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.load
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.RatioImageView
import com.gallavio.core.utils.toRealUrl
import com.gallavio.features.domain.bean.SkuInfo

class SimpleSkuBinder : BaseItemBinder<SkuInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_goods_simple_sku

    override fun bind(itemView: View, item: SkuInfo, position: Int) {
        // toRealUrl turns the cover path into a full URL, which is loaded with the coverRound
        // options built from the context and 2.
        itemView.findViewById<RatioImageView>(R.id.cover).load(item.cover.toRealUrl(), GlideRequestOptions.coverRound(itemView.context, 2))
    }
}
