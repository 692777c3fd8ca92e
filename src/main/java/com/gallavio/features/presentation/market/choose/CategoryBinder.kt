/*
 * Binds one goods category row: it shows the category name, a badge counting the selected goods in
 * that category, and an activated state when the row matches the shared selected category. Both
 * sets of state come in through the constructor. The full bind draws everything and makes a click
 * post this category as the selected one. The payload bind redraws only the part named by each
 * PayloadsType tag.
 */
package com.gallavio.features.presentation.market.choose

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.flyco.tablayout.widget.MsgView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.hide
import com.gallavio.core.extension.showCount
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.features.domain.bean.CategoryGoodsInfo
import com.gallavio.features.domain.bean.FishpondGoodsCategoryInfo

class CategoryBinder(
    private val selected: ObservableData<FishpondGoodsCategoryInfo>,
    private val selectedGoods: ObservableSet<CategoryGoodsInfo>
) : BaseItemBinder<FishpondGoodsCategoryInfo> {
    override fun layoutId(): Int = R.layout.layout_fragment_choose_product_category

    override fun bind(itemView: View, item: FishpondGoodsCategoryInfo, position: Int) {
        itemView.findViewById<AppCompatTextView>(R.id.title).text = item.categoryName
        // Counts every selected goods item whose categoryId equals this row's id. For example,
        // with three selected goods and two in this category, the badge shows 2.
        val goodsSize = selectedGoods.count { it.categoryId == item.id }
        if (goodsSize > 0) {
            itemView.findViewById<MsgView>(R.id.selectedCount).showCount(goodsSize)
        } else {
            // With a count of zero the badge is hidden, so a reused row view does not keep a count
            // from another category.
            itemView.findViewById<MsgView>(R.id.selectedCount).hide()
        }
        // Only the row whose id equals the selected category's id is activated, so the other rows
        // lose the activated state when they rebind.
        itemView.isActivated = selected.value.id == item.id
        itemView.click {
            selected.postValue(item)
        }
    }

    /**
     * Handles each payload in order. Values that are not PayloadsType tags are ignored, and an
     * empty list changes nothing.
     */
    override fun bind(itemView: View, item: FishpondGoodsCategoryInfo, payloads: List<Any>, position: Int) {
        for (data in payloads) {
            when (data) {
                PayloadsType.CATEGORY_CHANGED -> {
                    itemView.isActivated = selected.value.id == item.id
                }
                // Repeats the badge logic of the full bind so the count can refresh without
                // redrawing the title.
                PayloadsType.GOODS_COUNT_CHANGED -> {
                    val goodsSize = selectedGoods.count { it.categoryId == item.id }
                    if (goodsSize > 0) {
                        itemView.findViewById<MsgView>(R.id.selectedCount).showCount(goodsSize)
                    } else {
                        itemView.findViewById<MsgView>(R.id.selectedCount).hide()
                    }
                }
            }
        }
    }
}
