/*
 * Models a goods category filled from JSON through the Gson field names and written to and read
 * back from a Parcel; writeToParcel and the CREATOR must agree on field order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

/**
 * GoodsCategoryInfo
 * <br/>商品分类业务对象
 */
data class GoodsCategoryInfo(
    /**
     * id: 分类编号
     * */
    @SerializedName("categoryId") val id: Int = -1,

    /**
     * name: 分类名称
     * */
    @SerializedName("categoryName") val name: String = String.empty(),

    /**
     * icon: 分类图标
     * */
    @SerializedName("categoryImage") val icon: String = String.empty()
) : ItemInfo, PoJoClass {
    override fun id(): Int = id

    companion object CREATOR : Parcelable.Creator<GoodsCategoryInfo> {
        override fun createFromParcel(parcel: Parcel): GoodsCategoryInfo {
            return GoodsCategoryInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GoodsCategoryInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(icon)
    }
}
