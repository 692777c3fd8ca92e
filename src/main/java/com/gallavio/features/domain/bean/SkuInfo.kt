/*
 * Holds one stock-keeping unit of a goods item as read by Gson, and makes it Parcelable by hand.
 * After parsing, attrs and cover stay empty until init is given the owning goods detail. init
 * matches that goods' attribute values against attrsId and picks a cover. stockCount and
 * description then build display text from the stock total and the matched attributes.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.ui.tag.HintTagHandler
import java.math.BigDecimal

data class SkuInfo(
    @SerializedName("skuId") val id: Int = -1,
    val goodsId: Int = -1,
    val goodsCode: String = String.empty(),
    @SerializedName("salePrice") val price: BigDecimal = BigDecimal.ZERO,
    val activitySalePrice: BigDecimal = BigDecimal.ZERO,
    @SerializedName("integral") val credits: Int = 0,
    @SerializedName("stockNumber")
    val stockTotal: Int = 0,
    @SerializedName("attrSymbolId")
    @JsonAdapter(AttrsIdAdapter::class)
    val attrsId: Set<Int> = emptySet(),
    @SerializedName("merchantSku")
    val title: String = String.empty()
) : ItemInfo, PoJoClass {

    /**
     * The ids are sorted and then joined with ", ", so sets with the same ids give the same string
     * whatever their order: {3, 1, 2} becomes "1, 2, 3".
     */
    val attrsIdStr: String by lazy {
        attrsId.toList().sorted().joinToString()
    }

    /**
     * Empty until init runs. It is not written to the parcel, so a restored instance needs init
     * again.
     */
    var attrs: List<SkuAttrValueInfo> = emptyList()
        private set

    var cover: String? = null

    override fun id(): Int = id

    fun init(goods: GoodsDetailInfo) {
        attrs = goods.attrValuesList.filter {
            attrsId.contains(it.id)
        }

        // Takes the first attribute with a non-blank cover, or the goods' own cover if none has
        // one.
        cover = attrs.map { it.cover }.firstOrNull { it.isNotBlank() } ?: goods.cover()
    }

    /**
     * Puts the stock total into the string resource and parses the result as compact HTML.
     * HintTagHandler handles custom tags using the theme's primary text color.
     */
    fun stockCount(context: Context): Spanned {
        return HtmlCompat.fromHtml(
            context.getString(
                R.string.text_stock_count,
                stockTotal
            ), HtmlCompat.FROM_HTML_MODE_COMPACT,
            null,
            HintTagHandler(
                context,
                context.textColorPrimary
            )
        )
    }

    fun description(): String {
        // Attribute names joined by single spaces; empty before init.
        return attrs.map { it.name }.joinToString(" ")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the constructor argument order read back in
        // Creator.createFromParcel.
        parcel.writeInt(id)
        parcel.writeInt(goodsId)
        parcel.writeString(goodsCode)
        parcel.writeSerializable(price)
        parcel.writeSerializable(activitySalePrice)
        parcel.writeInt(credits)
        parcel.writeInt(stockTotal)
        // The size goes first so the reader knows how many ints follow.
        parcel.writeInt(attrsId.size)
        attrsId.forEach(parcel::writeInt)
        parcel.writeString(title)
    }

    class Creator : Parcelable.Creator<SkuInfo> {
        override fun createFromParcel(parcel: Parcel): SkuInfo = SkuInfo(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readInt(),
            parcel.readInt(),
            mutableSetOf<Int>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readInt())
                }
            },
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<SkuInfo?> = arrayOfNulls(size)
    }


    companion object {
        /**
         * empty() returns this same instance on every call.
         */
        private val EMPTY = SkuInfo()

        @JvmField
        val CREATOR = Creator()

        fun empty(): SkuInfo = EMPTY
    }
}
