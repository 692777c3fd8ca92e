/*
 * Describes one value of a SKU attribute and links it to its attribute, SKU and goods ids. It is
 * filled from JSON by Gson and passed through Parcels. The JSON keys attrValueId, attrValueName,
 * resUrl and hasSku map to id, name, cover and isSku, and hasSku is parsed through
 * BooleanTypeAdapter. Its parcel layout is embedded inside SkuAttrInfo's, so any change here also
 * changes that format.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter

data class SkuAttrValueInfo(
    @SerializedName("attrValueId") val id: Int = -1,
    val skuId: Int = -1,
    val goodsId: Int = -1,
    val attrId: Int = -1,
    val attrName: String = String.empty(),
    @SerializedName("attrValueName") val name: String = String.empty(),
    @SerializedName("resUrl") val cover: String = String.empty(),
    @SerializedName("hasSku")
    @JsonAdapter(BooleanTypeAdapter::class)
    val isSku: Boolean = false
) : ItemInfo, PoJoClass, Parcelable {

    override fun id(): Int {
        return id
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeInt(skuId)
            writeInt(goodsId)
            writeInt(attrId)
            writeString(attrName)
            writeString(name)
            writeString(cover)
            // The flag is stored as an int, with true as 1 and false as 0. The reader treats any
            // nonzero value as true.
            writeInt(if(isSku) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkuAttrValueInfo> {
        /**
         * Reads four ints, three strings and the flag int in write order. A null string makes the
         * !! throw.
         */
        override fun createFromParcel(parcel: Parcel): SkuAttrValueInfo {
            return SkuAttrValueInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SkuAttrValueInfo?> {
            return arrayOfNulls(size)
        }
    }

}
