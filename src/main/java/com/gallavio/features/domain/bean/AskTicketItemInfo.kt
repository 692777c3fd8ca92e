/*
 * Models one questionnaire question with its title, whether an answer is required, whether one or
 * several options may be picked, and its options. It is decoded from JSON, with "required" mapped
 * through a boolean adapter. It is parcelled as the nested record AskTicketInfo writes for each
 * question, so writeToParcel and Creator must keep the same field order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.utils.BooleanTypeAdapter

data class AskTicketItemInfo(
    val id: Int = -1,
    val title: String = "",
    @SerializedName(value = "required")
    @JsonAdapter(value = BooleanTypeAdapter::class)
    val isMustAnswer: Boolean = false,
    val optionType: Int = AskTicketInfo.OPTION_TYPE_SINGLE_SELECT,
    val options: List<AskTicketOptionInfo> = emptyList()
) : ItemInfo, PoJoClass {

    override fun id(): Int = id

    /**
     * 是否是多选
     */
    fun isMultiSelect(): Boolean {
        // Only type 2 counts as multi-select; 1, or any unexpected value, is treated as single
        // select.
        return optionType == AskTicketInfo.OPTION_TYPE_MULTI_SELECT
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // Written as 1 or 0 and restored by testing for nonzero.
        parcel.writeInt(if (isMustAnswer) 1 else 0)
        parcel.writeInt(optionType)
        parcel.writeInt(options.size)
        // Each option appends its own fields right after the count, so a reader must consume
        // exactly that many option records.
        options.forEach { it.writeToParcel(parcel, 0) }
    }

    class Creator : Parcelable.Creator<AskTicketItemInfo> {
        override fun createFromParcel(parcel: Parcel): AskTicketItemInfo {
            val id = parcel.readInt()
            val title = parcel.readString()!!
            val isMustAnswer = parcel.readInt() != 0
            val optionType = parcel.readInt()
            // option count precedes the options
            val size = parcel.readInt()
            val options = ArrayList<AskTicketOptionInfo>(size)
            repeat(size) {
                options.add(AskTicketOptionInfo.CREATOR.createFromParcel(parcel))
            }
            return AskTicketItemInfo(id, title, isMustAnswer, optionType, options)
        }

        override fun newArray(size: Int): Array<AskTicketItemInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AskTicketItemInfo> = Creator()
    }
}
