/*
 * Builds the parameters for submitting an order from one of three sources: a single product with
 * its SKU, a list of cart goods, or a lottery ticket. It passes them between Android components as
 * a Parcelable. Each factory picks an order source and a goods type, then wraps the goods in
 * OrderSubmitItem entries. writeToParcel and CREATOR must keep the same field order: type name,
 * goods type name, item count, then each item.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.gallavio.features.data.GoodsType
import com.gallavio.features.data.OrderGoodsType

/**
 * 订单提交参数
 */
data class OrderSubmitParams(
    /** 订单来源 */
    val type: SubmitOrderType = SubmitOrderType.CREDIT,
    /** 商品类型 */
    val goodsType: OrderGoodsType = OrderGoodsType.CREDIT,
    /** 订单详情 */
    var items: List<OrderSubmitItem> = emptyList()
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderSubmitParams> {
            // Reads the fields in the order writeToParcel wrote them; valueOf throws on an unknown
            // enum name, and !! throws if the string read is null.
            override fun createFromParcel(parcel: Parcel) = OrderSubmitParams(
                SubmitOrderType.valueOf(parcel.readString()!!),
                OrderGoodsType.valueOf(parcel.readString()!!),
                MutableList(parcel.readInt()) {
                    OrderSubmitItem.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<OrderSubmitParams>(size)
        }

        fun from(
            goods: GoodsDetailInfo,
            sku: SkuInfo,
            groupId: Int,
            count: Int,
            type: GoodsType,
            purchaseType: PurchaseType
        ): OrderSubmitParams {
            // Each GoodsType maps to the SubmitOrderType of the same name; with no else branch, a
            // new GoodsType value will not compile here until it is mapped.
            val orderType = when (type) {
                GoodsType.CREDIT -> SubmitOrderType.CREDIT
                GoodsType.GROUP -> SubmitOrderType.GROUP
                GoodsType.HAGGLE -> SubmitOrderType.HAGGLE
                GoodsType.SPIKE -> SubmitOrderType.SPIKE
                GoodsType.LOTTERY -> SubmitOrderType.LOTTERY
                GoodsType.NORMAL -> SubmitOrderType.NORMAL
                GoodsType.RESERVATION -> SubmitOrderType.RESERVATION
            }
            // Only CREDIT, HAGGLE and LOTTERY keep their own goods type; for example, a SPIKE
            // purchase submits with order type SPIKE but goods type B2C.
            val gType = when (type) {
                GoodsType.CREDIT -> OrderGoodsType.CREDIT
                GoodsType.HAGGLE -> OrderGoodsType.HAGGLE
                GoodsType.LOTTERY -> OrderGoodsType.LOTTERY
                else -> OrderGoodsType.B2C
            }
            val items = listOf(OrderSubmitItem.from(goods, sku, groupId, count, type, purchaseType))
            return OrderSubmitParams(orderType, gType, items)
        }

        /**
         * Cart checkout always uses source CART and goods type B2C, with one item per cart entry
         * in list order.
         */
        fun from(goods: List<CartGoodsInfo>): OrderSubmitParams {
            return OrderSubmitParams(
                SubmitOrderType.CART,
                OrderGoodsType.B2C,
                goods.map { OrderSubmitItem.from(it) })
        }

        fun from(ticket: LotteryTicketInfo): OrderSubmitParams {
            return OrderSubmitParams(
                SubmitOrderType.LOTTERY,
                OrderGoodsType.LOTTERY,
                listOf(OrderSubmitItem.from(ticket))
            )
        }
    }

    /**
     * Enums are written by name and items with flags 0; they must be read back through CREATOR in
     * exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(goodsType.name)
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents() = 0
}
