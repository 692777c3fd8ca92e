/*
 * Holds a goods summary that satisfies BaseGoodsInfo. Gson fills it from JSON, and the cover can
 * come from either "goodsImg" or the alternate "resUrl". Both sale-price properties come from
 * lowPrice. The parcel form writes the prices as Serializable BigDecimals and goodsType as its
 * enum name, and Creator rebuilds the object by reading in the same order as the writes.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.features.data.GoodsType

import java.math.BigDecimal

data class GoodsInfo(override val goodsId: Int = -1,
                     @SerializedName("goodsName") override val title: String = String.empty(),
                     @SerializedName(value = "goodsImg", alternate = ["resUrl"]) override val cover: String = String.empty(), // 封面
                     val highPrice: BigDecimal = BigDecimal.ZERO,
                     val lowPrice: BigDecimal = BigDecimal.ZERO,
                     @JsonAdapter(BooleanTypeAdapter::class) val hasRestriction: Boolean = false, // 是否限购
                     val stockTotal: Int = 0, // 库存
                     @JsonAdapter(GoodsType.Adapter::class) val goodsType: GoodsType = GoodsType.NORMAL,
                     @JsonAdapter(BooleanTypeAdapter::class)
                     @SerializedName("hasOnline") @get:JvmName("online") val isOnline: Boolean = true) : BaseGoodsInfo, PoJoClass, Parcelable {
    override fun isOnline() = isOnline

    /**
     * Both prices resolve to lowPrice, so highPrice never reaches them. For example, with
     * highPrice 99 and lowPrice 59, both activitySalePrice and salePrice give 59.
     */
    override val activitySalePrice get() = lowPrice
    override val salePrice get() = lowPrice

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(goodsId)
        dest.writeString(title)
        dest.writeString(cover)
        dest.writeSerializable(highPrice)
        dest.writeSerializable(lowPrice)
        dest.writeInt(if (hasRestriction) 1 else 0)
        dest.writeInt(stockTotal)
        // The enum is stored as its name. GoodsType.valueOf throws IllegalArgumentException when
        // it reads a name that matches no constant.
        dest.writeString(goodsType.name)
        dest.writeInt(if (isOnline) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<GoodsInfo> {
        /**
         * The constructor arguments are read positionally, and their order must match
         * writeToParcel field for field. The BigDecimal casts rely on the two values that
         * writeSerializable wrote.
         */
        override fun createFromParcel(source: Parcel) = GoodsInfo(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readSerializable() as BigDecimal,
                source.readSerializable() as BigDecimal,
                source.readInt() != 0,
                source.readInt(),
                GoodsType.valueOf(source.readString())
                , source.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<GoodsInfo>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsInfo> = Creator()
    }
}
