/*
 * Represents one blacklist entry linking a user to a blocked user, with that user's profile nested
 * inside. The parcel form writes the three ids, then the nested detail, then the flag, and Creator
 * reads them back in exactly that order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 黑名单用户
 */
data class BlacklistUserInfo(
    val id: Int = -1,
    val userId: Int = -1,
    val toUserId: Int = -1,
    @SerializedName("toUserInfo") val detail: BlacklistUserDetailInfo = BlacklistUserDetailInfo.empty(),
    var inBlacklist: Boolean = true
) : ItemInfo, PoJoClass {
    companion object {
        private val EMPTY = BlacklistUserInfo()

        fun empty() = EMPTY

        @JvmField
        val CREATOR = Creator()
    }

    override fun id() = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(userId)
        dest.writeInt(toUserId)
        // The detail is written inline into the same parcel, so Creator must read it with the
        // detail CREATOR at this same position.
        detail.writeToParcel(dest, 0)
        dest.writeInt(if (inBlacklist) 1 else 0)
    }

    class Creator : Parcelable.Creator<BlacklistUserInfo> {
        override fun createFromParcel(source: Parcel) = BlacklistUserInfo(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            BlacklistUserDetailInfo.CREATOR.createFromParcel(source),
            source.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<BlacklistUserInfo>(size)
    }
}
