/*
 * Describes one blocked user's profile as read from JSON and passed through Android parcels. Gson
 * maps the server field names onto the properties, and adapters turn the talent flag and type into
 * a Boolean and a Role. writeToParcel and Creator must handle the six fields in the same order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.features.utils.Role

/**
 * 黑名单用户详情
 */
data class BlacklistUserDetailInfo(
    @SerializedName("userId") val id: Int = -1,
    @SerializedName("nickName") val nickname: String = String.empty(),
    @SerializedName("headPhoto") val avatar: String = String.empty(),
    @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasTalent") val isMaster: Boolean = false,
    @JsonAdapter(Role.JsonAdapter::class) @SerializedName("talentType") var role: Role = Role.COMMON,
    val selfDescribe: String = String.empty()
) : Parcelable {
    companion object {
        private val EMPTY = BlacklistUserDetailInfo()

        /**
         * Returns one shared default instance, with id -1 and empty strings, as a non-null
         * placeholder.
         */
        fun empty() = EMPTY

        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(nickname)
        dest.writeString(avatar)
        // The flag is stored as 1 or 0 and read back as true for any non-zero int.
        dest.writeInt(if (isMaster) 1 else 0)
        // The role travels as its name and is rebuilt with valueOf, so both sides need the same
        // names; a null string falls back to COMMON.
        dest.writeString(role.name)
        dest.writeString(selfDescribe)
    }

    class Creator : Parcelable.Creator<BlacklistUserDetailInfo> {
        override fun createFromParcel(source: Parcel) = BlacklistUserDetailInfo(
            id = source.readInt(),
            nickname = source.readString() ?: String.empty(),
            avatar = source.readString() ?: String.empty(),
            isMaster = source.readInt() != 0,
            role = source.readString()?.let { Role.valueOf(it) } ?: Role.COMMON,
            selfDescribe = source.readString() ?: String.empty()
        )

        override fun newArray(size: Int) = arrayOfNulls<BlacklistUserDetailInfo>(size)
    }
}
