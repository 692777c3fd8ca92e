/*
 * Binds one SkuAttrInfo into a row inflated from the SKU attribute layout, writing only its name
 * into the view with id title.
 */
package com.gallavio.features.presentation.goods

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.SkuAttrInfo

class TitleBinder : BaseItemBinder<SkuAttrInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_goods_sku_attr

    override fun bind(itemView: View, item: SkuAttrInfo, position: Int) {
        // The view is looked up again on every bind call; no reference to it is kept between
        // calls.
        val title: AppCompatTextView = itemView.findViewById(R.id.title)
        title.text = item.name
    }
}
