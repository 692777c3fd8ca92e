/*
 * Holds the wiki details of a detected item: a link, an image and a description. Gson parses it,
 * and it is written to a Parcel as three strings in that order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class FishDetectedWikiInfo(
    @SerializedName("baike_url")
    val url: String = String.empty(),
    @SerializedName("image_url")
    val image: String = String.empty(),
    val description: String = String.empty()
) : Parcelable, PoJoClass {

    /**
     * A null string read from the parcel becomes the empty default, so no field ends up null after
     * a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: String.empty(),
        parcel.readString() ?: String.empty(),
        parcel.readString() ?: String.empty()
    )

    /**
     * This uses data-class equality, so any instance whose three strings all equal the defaults
     * counts as empty, not only the shared EMPTY object.
     */
    fun isEmpty(): Boolean = this == EMPTY

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(image)
        parcel.writeString(description)
    }

    class Creator : Parcelable.Creator<FishDetectedWikiInfo> {
        override fun createFromParcel(parcel: Parcel): FishDetectedWikiInfo {
            return FishDetectedWikiInfo(parcel)
        }

        override fun newArray(size: Int): Array<FishDetectedWikiInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator = Creator()

        private val EMPTY = FishDetectedWikiInfo()

        fun empty(): FishDetectedWikiInfo = EMPTY
    }
}
