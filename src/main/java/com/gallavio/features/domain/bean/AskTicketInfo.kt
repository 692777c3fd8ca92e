/*
 * Models a questionnaire, a titled list of questions plus whether it has been answered, decoded
 * from JSON and passed between Android components as a Parcelable. writeToParcel emits fields in a
 * fixed order, and Creator reads them back in that same order, so the two must change together.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.utils.BooleanTypeAdapter

data class AskTicketInfo(
    val id: Int = -1,
    val title: String = "",
    @SerializedName(value = "questions")
    val items: List<AskTicketItemInfo> = emptyList(),
    @JsonAdapter(value = BooleanTypeAdapter::class)
    val hasAnswer: Boolean = false
) : ItemInfo, PoJoClass {

    override fun id(): Int = id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // The count tells createFromParcel how many nested question records to read before it
        // reaches hasAnswer.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, 0) }
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (hasAnswer) 1 else 0)
    }

    class Creator : Parcelable.Creator<AskTicketInfo> {
        override fun createFromParcel(parcel: Parcel): AskTicketInfo {
            val id = parcel.readInt()
            // Non-null because writeToParcel always writes the non-null title at this position.
            val title = parcel.readString()!!
            // item count precedes the items
            val size = parcel.readInt()
            val items = ArrayList<AskTicketItemInfo>(size)
            repeat(size) {
                items.add(AskTicketItemInfo.CREATOR.createFromParcel(parcel))
            }
            val hasAnswer = parcel.readInt() != 0
            return AskTicketInfo(id, title, items, hasAnswer)
        }

        override fun newArray(size: Int): Array<AskTicketInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AskTicketInfo> = Creator()

        private val EMPTY = AskTicketInfo()

        /**
         * 占位实例
         */
        fun empty(): AskTicketInfo {
            return EMPTY
        }

        /**
         * 单选题
         */
        const val OPTION_TYPE_SINGLE_SELECT = 1

        /**
         * 多选题
         */
        const val OPTION_TYPE_MULTI_SELECT = 2
    }
}
