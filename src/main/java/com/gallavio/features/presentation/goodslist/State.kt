/*
 * Holds the immutable goods-list screen state: the list type, the item and vendor ids, the coupon,
 * the loaded goods, the paging position and any failure, tagged with the Change that produced it.
 */
package com.gallavio.features.presentation.goodslist

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.data.GoodsListType
import com.gallavio.features.domain.bean.CouponInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change,
    val type: GoodsListType = GoodsListType.GROUP,
    val itemsId: Int = -1,
    val vendorId: Int = -1,
    val coupon: CouponInfo = CouponInfo.empty(),
    val goodsList: List<ItemInfo> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = false,
    val failure: Throwable? = null
) : BaseState {

    /**
     * Shows only the size of goodsList, not its items, so the output stays short for long lists.
     */
    override fun toString() = "$obfuscatedString: (${change.present} type: $type, goodsList: ${goodsList.size}, failure: $failure)"

    companion object {

        /**
         * The starting state: every field except change keeps its default, so the ids are -1 and
         * page is 0.
         */
        val idle = State(change = Change.Idle)
    }
}
