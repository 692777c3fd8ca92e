/*
 * Describes a group-buy market activity that Gson maps from the serialized field names and that
 * can be parcelled on Android. Its group goods fill the generic goods list, so the helpers in
 * MarketActivityInfo work on them.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.emptyDate
import com.gallavio.features.data.GoodsListType
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class MarketGroupActivityInfo(
        override val id: Int = -1,
        @SerializedName("activityBeginTime")
        override val start: Date = emptyDate(),
        @SerializedName("activityEndTime")
        override val end: Date = emptyDate(),
        @SerializedName("beginCountdown")
        override val startRestTime: Long = 0,
        @SerializedName("endCountdown")
        override val endRestTime: Long = 0,
        @SerializedName("activityStatus")
        override val status: Int = 1,
        override val type: GoodsListType = GoodsListType.GROUP,
        @SerializedName("goodsList")
        val groupGoodsList: List<GroupGoodsInfo> = emptyList()
) : MarketActivityInfo {

    /**
     * Not written to the parcel, so it restarts at 0 after unparcelling. As a body property it is
     * left out of equals and toString.
     */
    @IgnoredOnParcel
    override var escapedTime: Long = 0

    /**
     * Returns groupGoodsList as is, so isEmpty and hasCountDown read the group goods.
     */
    override val goodsList: List<BaseGoodsInfo>
        get() = groupGoodsList
}
