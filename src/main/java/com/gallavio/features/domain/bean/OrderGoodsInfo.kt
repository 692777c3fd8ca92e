/*
 * Holds one order line item that Gson builds from server JSON, and passes it between Android
 * components as a Parcelable. Serialized names and adapters map server fields onto properties, and
 * any field missing from the JSON keeps its constructor default. writeToParcel and the Parcel
 * constructor handle the same 32 values in the same order and types, so a new field must be added
 * to both at matching positions. The accessor methods choose price, total and activity id by goods
 * type, and attrs lazily turns the attribute JSON into display text.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.features.data.GoodsType
import com.gallavio.features.data.OrderActivityType
import java.math.BigDecimal
import org.json.JSONArray

/**
 * Id fields default to -1 and counts and amounts to zero; vendorId defaults to 1, and EMPTY relies
 * on these defaults.
 */
data class OrderGoodsInfo(
        @SerializedName("detailId") val id: Int = -1,
        val orderId: Int = -1,
        val orderNo: String = "",
        val goodsId: Int = -1,
        @SerializedName(value = "lotteryDrawRecordId", alternate = ["lotteryId"]) val recordId: Int = -1,
        @JsonAdapter(GoodsType.Adapter::class) val goodsType: GoodsType = GoodsType.NORMAL,
        @JsonAdapter(OrderActivityType.Adapter::class) val activityType: OrderActivityType = OrderActivityType.NORMAL,
        val activityId: Int = -1,
        val goodsName: String = "",
        val goodsImg: String = "",
        @SerializedName("groupBuyNumber") val groupMembersCount: Int = 0,
        @SerializedName("activitySoldTotal") val groupedCount: Int = 0,
        val skuId: Int = -1,
        @SerializedName("buyNumber") val buyCount: Int = 0,
        @SerializedName("aftersalesNumber") val afterSaleCount: Int = 0,
        val goodsPrice: BigDecimal = BigDecimal.ZERO,
        val carriageAmount: BigDecimal = BigDecimal.ZERO,
        val totalAmount: BigDecimal = BigDecimal.ZERO,
        val actualAmount: BigDecimal = BigDecimal.ZERO,
        val couponAmount: BigDecimal = BigDecimal.ZERO,
        val saleAmount: BigDecimal = BigDecimal.ZERO,
        @SerializedName("payUnitPrice") val perActualAmount: BigDecimal = BigDecimal.ZERO,
        @SerializedName("libraryGoodsPrice") val libraryGoodsPrice: BigDecimal = BigDecimal.ZERO,
        val activitySalePrice: BigDecimal = BigDecimal.ZERO,
        val marketPrice: BigDecimal = BigDecimal.ZERO,
        @SerializedName("actualIntegral") val credits: Int = 0,
        @SerializedName("attrSymbolVal") val attrsVal: String = "",
        @SerializedName("aftersalesState") val afterSaleState: Int = 0,
        @JsonAdapter(BooleanTypeAdapter::class) val hasAfterSale: Boolean = false,
        @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasExchange") val supportAfterSale: Boolean = false,
        @SerializedName("dataFrom") val vendorId: Int = 1,
        val aftersalesApplyId: Int = -1
) : ItemInfo, PoJoClass, Parcelable {

    // attrsVal is a JSON array of single-key objects; joins their values with spaces
    val attrs by lazy {
        // A blank attrsVal returns an empty string without parsing.
        if (attrsVal.isNotBlank()) {
            // Malformed JSON makes JSONArray throw JSONException, which escapes from the lazy
            // initializer on first access.
            val array = JSONArray(attrsVal)
            (0 until array.length()).map {
                val attribute = array.getJSONObject(it)
                // Only the first key of each object is read, so every object needs at least one
                // key. For example, [{"color":"red"},{"size":"L"}] yields "red L".
                attribute.get(attribute.keys().next())
            }.joinToString(" ")
        } else {
            String.empty()
        }
    }

    override fun id(): Int = id

    // HAGGLE goods show activitySalePrice and LOTTERY goods show marketPrice. All other types use
    // the stored goodsPrice.
    fun goodsPrice() = if (goodsType == GoodsType.HAGGLE) activitySalePrice
    else if (goodsType == GoodsType.LOTTERY) marketPrice
    else goodsPrice

    // This uses the same branches as goodsPrice(), so haggle and lottery items report a total
    // equal to their unit price whatever buyCount is.
    fun totalAmount() = if (goodsType == GoodsType.HAGGLE) activitySalePrice
    else if (goodsType == GoodsType.LOTTERY) marketPrice
    else totalAmount

    // vendorId comes from the JSON field dataFrom and is compared against the vendor constant
    // defined in GoodsDetailInfo.
    fun isJdGoods() = vendorId == GoodsDetailInfo.GOODS_VENDOR_JD

    // Lottery goods are identified by the draw record id instead of activityId.
    fun activityId() = if (goodsType == GoodsType.LOTTERY) recordId else activityId

    override fun describeContents(): Int = 0

    // Each write here must line up one-for-one with a read in the Parcel constructor, because a
    // Parcel has no field names.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(orderId)
        parcel.writeString(orderNo)
        parcel.writeInt(goodsId)
        parcel.writeInt(recordId)
        // Enums are stored by name and read back with valueOf, which throws
        // IllegalArgumentException if the name is not a constant of the enum.
        parcel.writeString(goodsType.name)
        parcel.writeString(activityType.name)
        parcel.writeInt(activityId)
        parcel.writeString(goodsName)
        parcel.writeString(goodsImg)
        parcel.writeInt(groupMembersCount)
        parcel.writeInt(groupedCount)
        parcel.writeInt(skuId)
        parcel.writeInt(buyCount)
        parcel.writeInt(afterSaleCount)
        // BigDecimal amounts go through Java serialization, so their exact scale survives the
        // round trip.
        parcel.writeSerializable(goodsPrice)
        parcel.writeSerializable(carriageAmount)
        parcel.writeSerializable(totalAmount)
        parcel.writeSerializable(actualAmount)
        parcel.writeSerializable(couponAmount)
        parcel.writeSerializable(saleAmount)
        parcel.writeSerializable(perActualAmount)
        parcel.writeSerializable(libraryGoodsPrice)
        parcel.writeSerializable(activitySalePrice)
        parcel.writeSerializable(marketPrice)
        parcel.writeInt(credits)
        parcel.writeString(attrsVal)
        parcel.writeInt(afterSaleState)
        // Booleans are stored as 1 or 0 and read back as "not zero".
        parcel.writeInt(if (hasAfterSale) 1 else 0)
        parcel.writeInt(if (supportAfterSale) 1 else 0)
        parcel.writeInt(vendorId)
        parcel.writeInt(aftersalesApplyId)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderGoodsInfo> = object : Parcelable.Creator<OrderGoodsInfo> {
            // Reconstruction is delegated to the secondary constructor that takes a Parcel.
            override fun createFromParcel(source: Parcel): OrderGoodsInfo = OrderGoodsInfo(
                    parcel = source
            )

            override fun newArray(size: Int): Array<OrderGoodsInfo?> = arrayOfNulls(size)
        }

        /**
         * This instance is built entirely from defaults and is created once.
         */
        private val EMPTY = OrderGoodsInfo()

        /**
         * The same shared instance is returned on every call.
         */
        fun empty() = EMPTY
    }

    // Arguments are read in exactly the order writeToParcel wrote them. The BigDecimal casts fail
    // if that order drifts.
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            GoodsType.valueOf(parcel.readString()),
            OrderActivityType.valueOf(parcel.readString()),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt()
    )
}
