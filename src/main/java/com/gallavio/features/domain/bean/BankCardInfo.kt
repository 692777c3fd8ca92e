/*
 * Holds bank card details from JSON, where bankName is read from either "openBank" or "bank", and
 * carries them through an Android Parcel. Creator.createFromParcel reads the fields in the same
 * order that writeToParcel writes them: id, bankName, cardNo, phoneNumber, idCard, holdName. The
 * description helpers show the bank name followed by only the last four characters of the card
 * number.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.ui.tag.HintTagHandler

data class BankCardInfo(
    val id: Int = -1,
    /** 開戶行 */
    @SerializedName(value = "openBank", alternate = ["bank"])
    val bankName: String = String.empty(),
    /** 卡號 */
    @SerializedName("bankCard")
    val cardNo: String = String.empty(),
    /** 銀行卡綁定手機號 */
    @SerializedName("mobile")
    val phoneNumber: String = String.empty(),
    val idCard: String = String.empty(),
    /** 開戶姓名 */
    @SerializedName("userName")
    val holdName: String = String.empty(),
) : ItemInfo, PoJoClass {

    companion object {
        private val EMPTY = BankCardInfo()
        fun empty() = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<BankCardInfo> = Creator()
    }

    class Creator : Parcelable.Creator<BankCardInfo> {
        override fun createFromParcel(parcel: Parcel): BankCardInfo {
            return BankCardInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BankCardInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun id(): Int = id

    /**
     * The start index is length - 4, so "6222020012345678" gives "BankName (5678)". A cardNo
     * shorter than four characters, including an empty one, makes the index negative, and
     * substring then throws.
     */
    fun description(): String = "$bankName (${cardNo.substring(startIndex = cardNo.length - 4)})"
    /**
     * HtmlCompat does not know the custom <hint> tag, so it hands that tag to HintTagHandler
     * together with the theme's textColorHint. Only the bracketed last four digits are wrapped in
     * the tag.
     */
    fun description(context: Context): Spanned = HtmlCompat.fromHtml(
        "$bankName <hint>(${cardNo.substring(startIndex = cardNo.length - 4)})</hint>",
        FROM_HTML_MODE_COMPACT,
        null,
        HintTagHandler(context, context.textColorHint)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(bankName)
        parcel.writeString(cardNo)
        parcel.writeString(phoneNumber)
        parcel.writeString(idCard)
        parcel.writeString(holdName)
    }
}
