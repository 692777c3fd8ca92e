/*
 * Immutable screen state for the after-sale flow: the after-sale type and id, the goods, the
 * chosen reason with its options, and the attached thumbnails. A copy with new values replaces it
 * on each change. toString keeps log output short, and items() turns the thumbnails into the list
 * an adapter shows.
 */
package com.gallavio.features.presentation.aftersale

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.features.data.AfterSaleType
import com.gallavio.features.domain.bean.AppendInfo
import com.gallavio.features.domain.bean.OrderGoodsInfo
import com.gallavio.features.domain.bean.ReasonInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change = Change.Idle,

    val type: AfterSaleType = AfterSaleType.REFUND,
    val afterSaleId: Int = -1,

    val goods: OrderGoodsInfo = OrderGoodsInfo.empty(),
    val reason: ReasonInfo = ReasonInfo.empty(),
    val reasons: List<ReasonInfo> = emptyList(),
    val thumbnails: List<ThumbnailInfo> = emptyList()

) : BaseState {

    /**
     * Goods appear only by id and the lists only by size, so a log line stays short.
     */
    override fun toString() = "${this.obfuscatedString}: " +
            "(" +
            "change: ${change.present}, " +
            "type: $type, " +
            "afterSaleId: $afterSaleId, " +
            "goods: ${goods.id}, " +
            "reasons: ${reasons.size}, " +
            "thumbnails: ${thumbnails.size}"

    /**
     * For example, two thumbnails give three items (the two plus AppendInfo), while three or more
     * give the thumbnails alone with no append slot.
     */
    fun items(): List<BaseItem> {
        val list = ArrayList<BaseItem>()

        // The append slot is only offered while fewer than three thumbnails exist
        if (thumbnails.isNotEmpty() && thumbnails.size >= 3) {
            list.addAll(thumbnails)
        } else {
            list.addAll(thumbnails)
            list.add(AppendInfo)
        }
        return list
    }
}
