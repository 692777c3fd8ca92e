/*
 * Holds one shop's cart contents, read by Gson (shopId and shopName map to id and name), and turns
 * them into a flat adapter item list for display. It also moves between Android components as a
 * Parcelable, writing and reading its fields in one fixed order, with the goods list stored as a
 * count followed by each entry.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.DividerInfo
import com.gallavio.core.ui.adapter.EmptyInfo

data class CartShopInfo(
    @SerializedName("shopId")
    val id: Int = -1,
    @SerializedName("shopName")
    val name: String = String.empty(),
    val goodsList: List<CartGoodsInfo> = emptyList()
) : ItemInfo, PoJoClass, Parcelable {

    override fun id(): Int = id

    /**
     * Puts EmptyInfo in place of the goods when the shop has none, and adds DividerInfo only
     * before a non-empty recommendation list. For example, no goods plus two recommendations gives
     * [EmptyInfo, DividerInfo, r1, r2], while an empty recommendation list adds nothing after the
     * goods.
     */
    fun items(recommendList: List<GoodsInfo>): List<BaseItem> {
        return mutableListOf<BaseItem>().apply {
            if (goodsList.isEmpty()) add(EmptyInfo)
            else addAll(goodsList)
            if (recommendList.isNotEmpty()) {
                add(DividerInfo)
                addAll(recommendList)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(goodsList.size)
        for (info in goodsList) {
            info.writeToParcel(parcel, 0)
        }
    }

    companion object {

        private val EMPTY = CartShopInfo()

        fun empty(): CartShopInfo = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<CartShopInfo> = object : Parcelable.Creator<CartShopInfo> {
            override fun createFromParcel(parcel: Parcel): CartShopInfo {
                val id = parcel.readInt()
                val name = parcel.readString()!!
                val goodsCount = parcel.readInt()
                val resultList = ArrayList<CartGoodsInfo>(goodsCount)
                for (index in 0 until goodsCount) {
                    resultList.add(CartGoodsInfo.CREATOR.createFromParcel(parcel))
                }
                return CartShopInfo(id, name, resultList)
            }

            override fun newArray(size: Int): Array<CartShopInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
