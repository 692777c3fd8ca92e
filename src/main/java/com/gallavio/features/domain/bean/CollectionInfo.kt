/*
 * Holds a collection's id, title and counts, filled by Gson under the mapped JSON keys and passed
 * between Android components as a Parcelable, with a shared default instance for the empty case.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem

data class CollectionInfo(
    val id: Int = -1,
    val title: String = String.empty(),
    @SerializedName("updNumber") val itemCount: Int = 0,
    @SerializedName("browseCount") val visitCount: Int = 0,
    val likeCount: Int = 0,
) : ItemInfo, PoJoClass, Parcelable {
    /**
     * A blank title returns an empty string instead of being formatted into the template, so a
     * title of "  " shows nothing.
     */
    fun title(context: Context) =
        if (title.isBlank()) String.empty() else context.getString(R.string.title_collection, title)

    override fun id(): Int = id

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CollectionInfo> {
            override fun createFromParcel(parcel: Parcel): CollectionInfo {
                // Reads in exactly the order writeToParcel writes (id, title, itemCount,
                // visitCount, likeCount); the title is written from a non-null String, which the
                // !! relies on.
                return CollectionInfo(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CollectionInfo?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * The defaults give id -1 and zero counts; empty() always returns this one instance.
         */
        private val EMPTY = CollectionInfo()

        fun empty(): CollectionInfo = EMPTY
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(itemCount)
        parcel.writeInt(visitCount)
        parcel.writeInt(likeCount)
    }
}
