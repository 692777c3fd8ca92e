/*
 * Holds a weekly pick set that Gson parses from JSON and that is passed between Android components
 * as a Parcelable. The parcel is written and read in the same order: date, image, item count, then
 * each item.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.emptyDate
import java.util.Date

data class ChosenWeeklyInfo(
    @SerializedName("updTime")
    val updatedAt: Date = emptyDate(),
    @SerializedName("backgroundImage")
    val image: String = String.empty(),
    @SerializedName("pickWeeklyList")
    val productionList: List<PickItemInfo> = emptyList()
) : ItemInfo {

    override fun id(): Int = 0

    /**
     * This is an identity check, so only the shared EMPTY instance counts as empty, not a
     * separately built value with equal default fields.
     */
    override fun isEmpty(): Boolean = this === EMPTY

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(updatedAt)
        parcel.writeString(image)
        // The count prefix tells CREATOR how many items to read back, because items are written
        // one after another with no end marker.
        parcel.writeInt(productionList.size)
        productionList.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {
        private val EMPTY = ChosenWeeklyInfo()

        fun empty() = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<ChosenWeeklyInfo> =
            object : Parcelable.Creator<ChosenWeeklyInfo> {
                override fun createFromParcel(parcel: Parcel) = ChosenWeeklyInfo(
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    arrayListOf<PickItemInfo>().apply {
                        repeat(parcel.readInt()) {
                            add(PickItemInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                )

                override fun newArray(size: Int) = arrayOfNulls<ChosenWeeklyInfo>(size)
            }
    }
}
