/*
 * Holds an author's profile as decoded from JSON by Gson, using the serialized names below. The
 * boolean flags and the role go through custom adapters instead of plain Gson mapping. The profile
 * can also be carried in an Android Parcel: writeToParcel writes the fields in constructor order,
 * and Creator.createFromParcel reads them back in exactly that order, so the two must always be
 * changed together. Every field has a default, so AuthorInfo() builds the placeholder that empty()
 * shares.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.features.utils.Role

 data class
AuthorInfo(
    @SerializedName("userId")
     val id:
     Int
    = -1,
    /** 用戶暱稱 */
    @SerializedName("nickName")
     val name: String
    = String.empty(),
    /** 用戶頭像 */
    @SerializedName("headPhoto")
     val avatar: String
    = String.empty(),
    /** 用戶帳號 */
    @SerializedName("userNumber")
     val accountId: String
    = String.empty(),
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasTalent")
     val isMaster: Boolean
    = false,
    @JsonAdapter(Role.JsonAdapter::class)
    @SerializedName("talentType")
    var role: Role = Role.COMMON,
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasBlock")
     val inBlacklist: Boolean
    = false,
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasToBlock")
     val beInBlacklist: Boolean
    = false,
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasCancellation")
     val isCanceled: Boolean
    = false,
) : ItemInfo, PoJoClass {

    override fun id() = id

    companion object {

        /**
         * This is a single shared instance. Because role is a var, assigning it on any empty()
         * result changes the placeholder for every other caller too.
         */
        private val EMPTY = AuthorInfo()

        fun empty(): AuthorInfo = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<AuthorInfo> = Creator()
    }

    class Creator : Parcelable.Creator<AuthorInfo> {

        /**
         * Each Boolean was written as 1 or 0, and any nonzero int reads back as true. The !! calls
         * throw if a string slot holds null. Role.valueOf throws IllegalArgumentException when the
         * stored name is not a Role constant.
         */
        override fun createFromParcel(parcel: Parcel): AuthorInfo = AuthorInfo(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            Role.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<AuthorInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
            writeString(avatar)
            writeString(accountId)
            writeInt(if (isMaster) 1 else 0)
            writeString(role.name)
            writeInt(if (inBlacklist) 1 else 0)
            writeInt(if (beInBlacklist) 1 else 0)
            writeInt(if (isCanceled) 1 else 0)
        }
    }

}
