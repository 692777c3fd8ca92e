/*
 * OrderSubmitItem holds one line of an order being submitted: ids, display text, unit price, line
 * total and type flags. Three `from` overloads build it from a product detail plus chosen SKU,
 * from a cart entry, or from a lottery ticket, each deriving price and total in its own way. It is
 * Parcelable, so writeToParcel and Creator.createFromParcel must keep the same field order, and
 * both enums travel as their names.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.gallavio.core.extension.empty
import com.gallavio.features.data.GoodsType
import java.math.BigDecimal

/**
 * Ids default to -1 and amounts to zero; the cart overload leaves groupId at -1 and purchaseType
 * at SINGLE, and the lottery overload leaves groupId and activityId at -1.
 */
data class OrderSubmitItem(
    val goodsId: Int = -1,
    val skuId: Int = -1,
    val groupId: Int = -1,
    val activityId: Int = -1,
    val title: String = String.empty(),
    val cover: String = String.empty(),
    val attrs: String = String.empty(),
    val goodsPrice: BigDecimal = BigDecimal.ZERO,
    val totalPay: BigDecimal = BigDecimal.ZERO,
    val goodsCount: Int = 0,
    val goodsType: GoodsType = GoodsType.NORMAL,
    val purchaseType: PurchaseType = PurchaseType.SINGLE
) : ItemInfo, Parcelable {
    /**
     * Returns goodsId, not skuId, so two items of different SKUs of the same goods share one id.
     */
    override fun id(): Int = goodsId

    class Creator : Parcelable.Creator<OrderSubmitItem> {
        override fun createFromParcel(parcel: Parcel): OrderSubmitItem {
            // Reads in exactly the order writeToParcel writes: four ints, three strings, two
            // BigDecimals, the count, then the two enum names; each !! throws if a string comes
            // back null.
            return OrderSubmitItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                GoodsType.valueOf(parcel.readString()!!),
                PurchaseType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<OrderSubmitItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderSubmitItem> = Creator()

        /**
         * 从商品信息转化
         * @param goods GoodsDetailInfo
         * @param sku SkuInfo
         * @param purchaseType PurchaseType
         * @return OrderSubmitItem
         */
        fun from(
            goods: GoodsDetailInfo,
            sku: SkuInfo,
            groupId: Int,
            count: Int,
            type: GoodsType,
            purchaseType: PurchaseType
        ): OrderSubmitItem {
            // For GROUP goods, a SINGLE purchase pays sku.price and any other purchase type pays
            // activitySalePrice; unlisted types fall back to sku.price.
            val price = when (type) {
                GoodsType.GROUP -> {
                    when (purchaseType) {
                        PurchaseType.SINGLE -> sku.price
                        else -> sku.activitySalePrice
                    }
                }
                // The credit count becomes the price, so a 500-credit SKU bought twice gives
                // goodsPrice 500 and totalPay 1000.
                GoodsType.CREDIT -> BigDecimal(sku.credits)
                GoodsType.SPIKE, GoodsType.RESERVATION -> sku.activitySalePrice
                else -> sku.price
            }
            // The cover falls back to goods.cover() when the SKU has none, and attribute names are
            // joined by spaces, e.g. "Red" and "XL" give "Red XL". totalPay is price times count,
            // e.g. 19.90 × 3 = 59.70.
            return OrderSubmitItem(
                goodsId = goods.id,
                skuId = sku.id,
                activityId = goods.activityId,
                title = goods.title,
                cover = sku.cover ?: goods.cover(),
                attrs = sku.attrs.map { it.name }.joinToString(" "),
                goodsCount = count,
                goodsPrice = price,
                totalPay = price.multiply(count.toBigDecimal()),
                goodsType = type,
                purchaseType = purchaseType,
                groupId = groupId
            )
        }

        /**
         * 从购物车信息转化
         * @param goods CartGoodsInfo
         * @return OrderSubmitItem
         */
        fun from(goods: CartGoodsInfo): OrderSubmitItem {
            // Cart items always use activitySalePrice, whatever their goodsType.
            val price = goods.activitySalePrice
            return OrderSubmitItem(
                goodsId = goods.goodsId,
                skuId = goods.skuId,
                activityId = goods.activityId,
                title = goods.title,
                cover = goods.cover,
                attrs = goods.attrs,
                goodsCount = goods.num,
                goodsType = goods.goodsType,
                goodsPrice = price,
                totalPay = price.multiply(goods.num.toBigDecimal())
            )
        }

        // 从抽奖卡转化
        fun from(ticket: LotteryTicketInfo): OrderSubmitItem {
            // A ticket is one item whose skuId takes recordId; goodsPrice shows marketPrice while
            // totalPay stays zero.
            return ticket.run {
                OrderSubmitItem(
                    goodsId = goodsId,
                    skuId = recordId,
                    title = title,
                    cover = cover,
                    attrs = attrSymbolVal,
                    goodsCount = 1,
                    goodsPrice = marketPrice,
                    totalPay = BigDecimal.ZERO,
                    goodsType = GoodsType.LOTTERY
                )
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(goodsId)
            writeInt(skuId)
            writeInt(groupId)
            writeInt(activityId)
            writeString(title)
            writeString(cover)
            writeString(attrs)
            // BigDecimal goes through Serializable, keeping its exact value and scale; the reader
            // casts it back.
            writeSerializable(goodsPrice)
            writeSerializable(totalPay)
            writeInt(goodsCount)
            // Enums are written by name; valueOf throws IllegalArgumentException on reading a name
            // the enum no longer has.
            writeString(goodsType.name)
            writeString(purchaseType.name)
        }
    }
}
