/*
 * A group-buy goods item that Gson fills from renamed JSON fields and that Android passes between
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order. Prices travel as Serializable BigDecimal values and the online flag
 * travels as an int. The companion exposes the Creator through CREATOR so the Android framework
 * can rebuild instances.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter
import java.math.BigDecimal

data class GroupGoodsInfo constructor(
        override val goodsId: Int = -1,
        @SerializedName("goodsName") override val title: String = String.empty(),
        @SerializedName("goodsDesc") val description: String = String.empty(),
        @SerializedName("resUrl") override val cover: String = String.empty(),
        override val activitySalePrice: BigDecimal = BigDecimal.ZERO,
        @SerializedName("libraryGoodsPrice") override val salePrice: BigDecimal = BigDecimal.ZERO,
        @SerializedName("groupBuyNumber") val groupMembersCount: Int = 0,
        @SerializedName("activitySoldTotal") val groupedCount: Int = 0,
        @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasOnline") @get:JvmName("online") val isOnline: Boolean = true
) : BaseGoodsInfo, PoJoClass, android.os.Parcelable {
    /**
     * The property getter is renamed to online on the JVM so that this isOnline override does not
     * clash with it in a platform declaration.
     */
    override fun isOnline() = isOnline

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(goodsId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(cover)
        // Parcel has no BigDecimal writer, so each price goes through Java serialization and is
        // read back with a cast.
        parcel.writeSerializable(activitySalePrice)
        parcel.writeSerializable(salePrice)
        parcel.writeInt(groupMembersCount)
        parcel.writeInt(groupedCount)
        // Stored as 1 or 0, and createFromParcel treats any non-zero int as true.
        parcel.writeInt((if (isOnline) 1 else 0))
    }

    class Creator : Parcelable.Creator<GroupGoodsInfo> {
        override fun createFromParcel(source: Parcel): GroupGoodsInfo {
            // Arguments follow constructor order, which mirrors the write order. The !! holds
            // because the string properties are non-null when written.
            return GroupGoodsInfo(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readSerializable() as BigDecimal,
                    source.readSerializable() as BigDecimal,
                    source.readInt(),
                    source.readInt(),
                    source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GroupGoodsInfo?> {
            return arrayOfNulls<GroupGoodsInfo>(size)
        }
    }

    companion object {
        /**
         * JvmField turns CREATOR into a static field, which the Android Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GroupGoodsInfo> = Creator()
    }
}
