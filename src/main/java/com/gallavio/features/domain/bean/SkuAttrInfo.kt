/*
 * Represents one SKU attribute together with its list of values, and flattens that nested list
 * into a Parcel. Writing puts the id, the name and the value count first, then each value's own
 * fields. Reading takes the count and calls SkuAttrValueInfo.createFromParcel that many times, so
 * the two layouts must stay in step.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.gallavio.core.extension.empty

data class SkuAttrInfo(
    val id: Int = -1,
    val name: String = String.empty(),
    val values: List<SkuAttrValueInfo> = emptyList()
) : ItemInfo, PoJoClass, Parcelable {

    override fun id(): Int {
        return id
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            //ID
            writeInt(id)
            //名称
            writeString(name)
            //值长度
            writeInt(values.size)
            // Values are written inline with no per-item marker, so the reader relies only on the
            // preceding count.
            for (_value in values) _value.writeToParcel(this, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkuAttrInfo> {
        override fun createFromParcel(parcel: Parcel): SkuAttrInfo {

            val id = parcel.readInt()
            val name = parcel.readString()!!

            // A count of 0 gives an empty list. A count of 3 reads three consecutive
            // SkuAttrValueInfo records.
            val valueLength = parcel.readInt()
            val valueList = mutableListOf<SkuAttrValueInfo>().apply {
                for (_length in 0 until valueLength) {
                    add(SkuAttrValueInfo.createFromParcel(parcel))
                }
            }

            return SkuAttrInfo(id, name, valueList)
        }

        override fun newArray(size: Int): Array<SkuAttrInfo?> {
            return arrayOfNulls(size)
        }
    }
}
