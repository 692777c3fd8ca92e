/*
 * Holds one goods entry from a category listing. Gson fills it from JSON keys mapped by the
 * annotations, and Android components pass it along as a Parcelable. The BaseGoodsInfo prices come
 * from the lowest prices, and attrs parses the attribute string on first access. writeToParcel and
 * CREATOR must move the fourteen constructor values in the same order and with the same encodings.
 * Equality and hashing use only the six integer ids.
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

/**
 * Every parameter has a default, so CategoryGoodsInfo() yields -1 ids, empty strings, zero prices,
 * GoodsType.NORMAL and online set to true.
 */
data class CategoryGoodsInfo(
    val id: Int = -1,
    override val goodsId: Int = -1,
    val skuId: Int = -1,
    val activityId: Int = -1,
    @SerializedName("fishId") val fishpondId: Int = -1,
    @SerializedName("fishGoodsCategoryId") val categoryId: Int = -1,
    @SerializedName("fishGoodsCategoryName") val categoryName: String = String.empty(),
    @SerializedName("goodsName") override val title: String = String.empty(),
    @SerializedName("goodsResUrl") override val cover: String = String.empty(),
    val lowPrice: BigDecimal = BigDecimal.ZERO,
    val lowMarketPrice: BigDecimal = BigDecimal.ZERO,
    @JsonAdapter(GoodsType.Adapter::class) val goodsType: GoodsType = GoodsType.NORMAL,
    val attrSymbolVal: String = String.empty(),
    @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasOnline") @get:JvmName("online") val isOnline: Boolean = true
) : BaseGoodsInfo, PoJoClass {
    /**
     * The property's getter is renamed to online on the JVM because its default name, isOnline(),
     * would clash with this function's signature.
     */
    override fun isOnline() = isOnline

    /**
     * The activity price is the lowest price, and salePrice below is the lowest market price.
     */
    override val activitySalePrice: BigDecimal
        get() = lowPrice

    override val salePrice: BigDecimal
        get() = lowMarketPrice

    // Values of the comma-separated "key:value" pairs, joined by spaces
    val attrs: String by lazy {
        // For example, "color:red,size:L" gives "red L". A piece without a colon adds an empty
        // word, so "x,size:L" gives " L", and "a:b:c" contributes only "b". The result is computed
        // once and cached by lazy.
        if (attrSymbolVal.isNotBlank()) {
            attrSymbolVal.split(",")
                .joinToString(" ") {
                    it.split(":")
                        .let { kvs ->
                            if (kvs.size > 1) kvs[1] else String.empty()
                        }
                }
        } else {
            String.empty()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(goodsId)
        parcel.writeInt(skuId)
        parcel.writeInt(activityId)
        parcel.writeInt(fishpondId)
        parcel.writeInt(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(title)
        parcel.writeString(cover)
        // BigDecimal is written as a Serializable and cast back to BigDecimal in createFromParcel.
        parcel.writeSerializable(lowPrice)
        parcel.writeSerializable(lowMarketPrice)
        // The enum travels by name and is restored with valueOf, so renaming a constant breaks
        // reading parcels written under the old name.
        parcel.writeString(goodsType.name)
        parcel.writeString(attrSymbolVal)
        // The boolean is stored as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (isOnline) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the six ids decide equality, so two objects that differ only in title, prices, type,
     * attributes or online flag are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CategoryGoodsInfo

        if (id != other.id) return false
        if (goodsId != other.goodsId) return false
        if (skuId != other.skuId) return false
        if (activityId != other.activityId) return false
        if (fishpondId != other.fishpondId) return false
        if (categoryId != other.categoryId) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same six ids that equals compares, so equal objects get equal hashes.
        var result = id
        result = 31 * result + goodsId
        result = 31 * result + skuId
        result = 31 * result + activityId
        result = 31 * result + fishpondId
        result = 31 * result + categoryId
        return result
    }

    override fun toString(): String {
        return "CategoryGoodsInfo(id=$id, goodsId=$goodsId, skuId=$skuId, activityId=$activityId, fishpondId=$fishpondId, categoryId=$categoryId, categoryName=$categoryName, title=$title, cover=$cover, lowPrice=$lowPrice, lowMarketPrice=$lowMarketPrice, goodsType=$goodsType, attrSymbolVal=$attrSymbolVal, isOnline=$isOnline)"
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<CategoryGoodsInfo> {
        override fun createFromParcel(parcel: Parcel): CategoryGoodsInfo {
            // Reads must follow writeToParcel's exact order. The !! assertions hold for parcels
            // written by this class, since every String property is non-null.
            return CategoryGoodsInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                GoodsType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CategoryGoodsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
