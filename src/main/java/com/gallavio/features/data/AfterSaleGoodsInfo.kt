/*
 * A Gson-mapped, Parcelable record of one goods line in an after-sale order. JSON keys map onto
 * shorter property names, with defaults of -1, empty or zero when a key is absent. Money values
 * are BigDecimal and cross the Parcel as Serializable. The Creator reads fields back in exactly
 * the order writeToParcel writes them.
 */
package com.gallavio.features.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.PoJoClass
import java.math.BigDecimal
import org.json.JSONArray

/**
 * goodsImg accepts either "goodsImage" or "goodsImg" from JSON; vendorId comes from "dataFrom" and
 * defaults to 1.
 */
data class AfterSaleGoodsInfo(
        val id: Int = -1,
        val goodsId: Int = -1,
        @SerializedName(value = "orderDetailId") val detailId: Int = -1,
        val goodsName: String = String.empty(),
        @SerializedName(value = "goodsImage", alternate = ["goodsImg"]) val goodsImg: String = String.empty(),
        @SerializedName("buyNumber") val buyCount: Int = 0,
        val goodsPrice: BigDecimal = BigDecimal.ZERO,
        val totalAmount: BigDecimal = BigDecimal.ZERO,
        val actualAmount: BigDecimal = BigDecimal.ZERO,
        val saleAmount: BigDecimal = BigDecimal.ZERO,
        @SerializedName("attrSymbolVal") val attrsVal: String = String.empty(),
        @SerializedName("dataFrom") val vendorId: Int = 1
): ItemInfo, PoJoClass, Parcelable {

    override fun id() = id

    // attrsVal is a JSON array of single-entry objects; the first value of each is joined with spaces
    val attrs: String by lazy {
        // Parsing runs once, on first access. For [{"color":"Red"},{"size":"L"}] this gives "Red
        // L". Malformed text throws JSONException at that point.
        if (attrsVal.isBlank()) String.empty() else JSONArray(attrsVal).run {
            (0 until length()).map { i -> getJSONObject(i).run { get(keys().next() as String) }}.joinToString(" ")
        }
    }

    /**
     * Field order here must match createFromParcel exactly; reordering or adding a field on only
     * one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(goodsId)
        parcel.writeInt(detailId)
        parcel.writeString(goodsName)
        parcel.writeString(goodsImg)
        parcel.writeInt(buyCount)
        parcel.writeSerializable(goodsPrice)
        parcel.writeSerializable(totalAmount)
        parcel.writeSerializable(actualAmount)
        parcel.writeSerializable(saleAmount)
        parcel.writeString(attrsVal)
        parcel.writeInt(vendorId)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<AfterSaleGoodsInfo> {
        /**
         * The non-null asserts hold because writeToParcel writes only non-null String properties.
         */
        override fun createFromParcel(`in`: Parcel) = AfterSaleGoodsInfo(
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readInt(),
                `in`.readSerializable() as BigDecimal,
                `in`.readSerializable() as BigDecimal,
                `in`.readSerializable() as BigDecimal,
                `in`.readSerializable() as BigDecimal,
                `in`.readString()!!,
                `in`.readInt())

        override fun newArray(size: Int): Array<AfterSaleGoodsInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AfterSaleGoodsInfo> = Creator()
    }
}
