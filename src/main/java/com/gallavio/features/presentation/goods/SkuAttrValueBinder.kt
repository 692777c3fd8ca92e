/*
 * Binds one SKU attribute value into a list row, showing its optional cover and name. It pairs the
 * value with the other attributes' current choices and looks up the matching SKU in the shared
 * goods data. A row stays enabled when that SKU exists and either isJdGoods is set or the SKU has
 * stock; otherwise it is dimmed and disabled. A click swaps this value into the shared selection
 * for its attribute.
 */
package com.gallavio.features.presentation.goods

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.loadWithoutCrossFade
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.SkuAttrValueInfo
import kotlinx.android.synthetic.main.layout_fragment_goods_sku_attr_value.view.*

open class SkuAttrValueBinder(
        private val goods: ObservableData<GoodsDetailInfo>,
        private val selected: ObservableSet<SkuAttrValueInfo>
) : BaseItemBinder<SkuAttrValueInfo>{

    // Scratch set reused by every bind call, so it is cleared before each lookup.
    private val attrs by lazy { hashSetOf<SkuAttrValueInfo>() }

    override fun bind(itemView: View, item: SkuAttrValueInfo, position: Int) {
        if (item.cover.isEmpty()) {
            itemView.cover.gone()
        } else {
            itemView.cover.visible()
            itemView.cover.loadWithoutCrossFade(item.cover,
                    GlideRequestOptions.coverRound(itemView.context, 4))
        }
        itemView.label.text = item.name
        // Combine the other attributes' current choices with this value to find the matching SKU
        attrs.clear()
        attrs.addAll(selected.filter { it.attrId != item.attrId })
        attrs.add(item)
        val jdGoods = goods.value.isJdGoods
        val sku = goods.value.getSku(attrs)
        // Example: with Red chosen and this row being size M, SKU {Red, M} with stockTotal 0 and
        // isJdGoods false disables the row.
        if (sku != null && (jdGoods || (sku.stockTotal > 0))) {
            // Only the exact value already in the selection is shown as activated.
            itemView.isActivated = this@SkuAttrValueBinder.selected.contains(item)
            itemView.isEnabled = true
            itemView.cover.alpha = 1F
            itemView.label.alpha = 1F
        } else {
            itemView.isActivated = false
            itemView.isEnabled = false
            itemView.cover.alpha = .3F
            itemView.label.alpha = .3F
        }
        itemView.click {
            // The predicate matches the value already chosen for this attribute, so the selection
            // holds one value per attribute.
            selected.replaceIf(item) { it.attrId == item.attrId }
        }
    }

    override fun layoutId() = R.layout.layout_fragment_goods_sku_attr_value

}
