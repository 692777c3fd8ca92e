/*
 * Holds one group-buy record: its id, its status (one of the three constants below), the members'
 * avatars, a countdown and how many members are still needed. Gson fills it from JSON, and the
 * @SerializedName annotations map the server's field names onto these properties. For Android,
 * writeToParcel and Creator form a matched pair: writeToParcel stores the fields in a fixed order,
 * and the member list is stored as a count followed by each member's own parcel record.
 * Creator.createFromParcel reads everything back in exactly that order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 拼团
 */
data class GoodsGroupInfo(val id: Int = -1,
                          val status: Int = GOODS_GROUP_STATUS_GROUPING,
                          @SerializedName("headPhotoList") val members: List<GoodsGroupMemberInfo> = listOf(),
                          @SerializedName("completeCountdown") val restTime: Long = 0,
                          @SerializedName("surplusGroupBuyNumber") val restMemberCount: Int = 0) : ItemInfo, PoJoClass, Parcelable {
    companion object {
        const val GOODS_GROUP_STATUS_GROUPING = 1// 拼团中
        const val GOODS_GROUP_STATUS_SUCCESS = 2// 成功
        const val GOODS_GROUP_STATUS_EXPIRED = 3// 过期
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsGroupInfo> = Creator()
        /**
         * A single shared default instance. empty() returns the same object on every call.
         */
        private val EMPTY = GoodsGroupInfo()
        fun empty() = EMPTY
    }

    override fun id() = id

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(status)
        // The size goes in first so that createFromParcel knows how many member records to read.
        // If it is 0, no member records follow.
        dest.writeInt(members.size)
        members.forEach { it.writeToParcel(dest, 0) }
        dest.writeLong(restTime)
        dest.writeInt(restMemberCount)

    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<GoodsGroupInfo> {
        override fun createFromParcel(source: Parcel): GoodsGroupInfo {
            val id = source.readInt()
            val status = source.readInt()
            val memberCount = with(source) { readInt() }
            // Presizing to memberCount avoids regrowth. For a count of 3, repeat calls the member
            // Creator three times in a row on the same parcel position.
            val members = ArrayList<GoodsGroupMemberInfo>(memberCount)
            repeat(memberCount) {
                members.add(GoodsGroupMemberInfo.CREATOR.createFromParcel(source))
            }
            val restTime = source.readLong()
            val restMemberCount = source.readInt()
            return GoodsGroupInfo(id, status, members, restTime, restMemberCount)
        }

        override fun newArray(size: Int) = kotlin.arrayOfNulls<GoodsGroupInfo>(size)
    }
}
