/*
 * Pairs a goods category's id and name with its list of goods and passes it between Android
 * components as a Parcelable. writeToParcel stores the id, the name, the list size and then each
 * item through CategoryGoodsInfo's own writeToParcel. The Parcel constructor reads them back in
 * that order through CategoryGoodsInfo.CREATOR.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.gallavio.core.extension.empty

data class FishpondGoodsCategoryInfo(
    val id: Int = -1,
    val categoryName: String = String.empty(),//类目
    val fishGoodsList: List<CategoryGoodsInfo> = listOf()//商品列表
) : ItemInfo, PoJoClass {

    override fun id() = id

    // The goods list is stored as its size followed by each item
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        List(source.readInt()) { CategoryGoodsInfo.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(categoryName)
        writeInt(fishGoodsList.size)
        // Items are written with flags 0 whatever flags this call got; an empty list writes only a
        // size of 0, which reads back as an empty list.
        fishGoodsList.forEach { it.writeToParcel(dest, 0) }
    }

    class Creator : Parcelable.Creator<FishpondGoodsCategoryInfo> {
        override fun createFromParcel(source: Parcel): FishpondGoodsCategoryInfo = FishpondGoodsCategoryInfo(source)

        override fun newArray(size: Int): Array<FishpondGoodsCategoryInfo?> = arrayOfNulls(size)
    }

    companion object {
        private val EMPTY = FishpondGoodsCategoryInfo()

        @JvmField
        val CREATOR: Parcelable.Creator<FishpondGoodsCategoryInfo> = Creator()

        /**
         * Returns the single shared EMPTY instance, not a new object.
         */
        fun empty() = EMPTY
    }
}
