/*
 * Holds one detection candidate: a score, a name and wiki details. Gson parses it, and Parcelable
 * carries it between components in the order score, name, then the nested wiki strings.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class FishDetectedItemInfo(
    val score: Float = 0F,
    val name: String = String.empty(),
    @SerializedName("baike_info")
    val wiki: FishDetectedWikiInfo = FishDetectedWikiInfo.empty()
) : Parcelable, PoJoClass {

    /**
     * Reads fields in the order writeToParcel writes them, and hands the remaining bytes to the
     * wiki CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readString() ?: String.empty(),
        FishDetectedWikiInfo.CREATOR.createFromParcel(parcel)
    )

    /**
     * A candidate is empty when its name equals this fixed label or its wiki data is empty, so
     * bestMatch in FishDetectedInfo skips it.
     */
    fun isEmpty(): Boolean = name == "非动物" || wiki.isEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(score)
        parcel.writeString(name)
        wiki.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<FishDetectedItemInfo> {
        override fun createFromParcel(parcel: Parcel): FishDetectedItemInfo {
            return FishDetectedItemInfo(parcel)
        }

        override fun newArray(size: Int): Array<FishDetectedItemInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator = Creator()
    }
}
