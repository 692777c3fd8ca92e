/*
 * Describes one media thumbnail that can be passed between Android components as a Parcelable; its
 * identity comes from the path alone.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.gallavio.core.extension.empty

data class ThumbnailInfo(
    val path: String,
    val thumb: String = path,
    val isVideo: Boolean = false,
    val duration: Long = 0,
    val isUrl: Boolean = false,
    val musicId: Int = -1
) : ItemInfo, Parcelable {

    /**
     * Equal paths give equal ids, so two entries differing only in thumb or flags collide.
     */
    override fun id(): Int = path.hashCode()

    override fun isEmpty(): Boolean = path.isEmpty()

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as ints, and the write order here must match the read order in
     * createFromParcel field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(thumb)
        parcel.writeInt(if (isVideo) 1 else 0)
        parcel.writeLong(duration)
        parcel.writeInt(if (isUrl) 1 else 0)
        parcel.writeInt(musicId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThumbnailInfo> {
            override fun createFromParcel(parcel: Parcel): ThumbnailInfo = ThumbnailInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<ThumbnailInfo?> = arrayOfNulls(size)
        }

        /**
         * Shared instance with an empty path, which isEmpty reports as true; its thumb defaults to
         * that same empty path.
         */
        private val EMPTY = ThumbnailInfo(String.empty())

        fun empty(): ThumbnailInfo = EMPTY
    }
}
