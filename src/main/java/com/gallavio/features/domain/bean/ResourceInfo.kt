/*
 * Models one media resource (remote url, cover and video flags, video length, local path) that is
 * read from JSON through Gson and passed between Android components as a Parcelable. The JSON
 * flags go through BooleanTypeAdapter, and the Parcel methods write and read the five fields in
 * one fixed order. The class also converts to and from ThumbnailInfo: from() fills url from the
 * thumbnail's path, and toThumbnail() turns url back into a path marked as a url.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter

data class ResourceInfo(
        @SerializedName("resUrl")
        val url: String = String.empty(),
        @SerializedName("hasCover")
        @JsonAdapter(BooleanTypeAdapter::class)
        val isCover: Boolean = false,
        @SerializedName("hasVideo")
        @JsonAdapter(BooleanTypeAdapter::class)
        val isVideo: Boolean = false,
        @SerializedName("videoLength")
        val videoDuration: Long = 0,
        @Expose
        val path: String = String.empty()
) : ItemInfo, Parcelable, PoJoClass {

    /**
     * The id comes only from url, so two resources with equal urls get the same id even if their
     * other fields differ.
     */
    override fun id() = url.hashCode()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order url, isCover, isVideo, videoDuration, path, and
     * createFromParcel reads them back in that same order; changing one side without the other
     * shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // Booleans are stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isCover) 1 else 0)
        parcel.writeInt(if (isVideo) 1 else 0)
        parcel.writeLong(videoDuration)
        parcel.writeString(path)
    }

    /**
     * Only url, isVideo and videoDuration are carried over; path and isCover are dropped, and
     * isUrl is always true.
     */
    fun toThumbnail(thumb: String) =
            ThumbnailInfo(
                    path = url,
                    thumb = thumb,
                    isVideo = isVideo,
                    duration = videoDuration,
                    isUrl = true
            )

    companion object CREATOR : Parcelable.Creator<ResourceInfo> {

        // One shared default instance is returned by every empty() call; every field is a val, so
        // callers cannot change it.
        private val EMPTY = ResourceInfo()

        fun empty() = EMPTY

        // The thumbnail's path is stored as url, and path keeps its empty default.
        fun from(thumbnail: ThumbnailInfo, isCover: Boolean) =
                ResourceInfo(
                        url = thumbnail.path,
                        isCover = isCover,
                        isVideo = thumbnail.isVideo,
                        videoDuration = thumbnail.duration
                )

        // A null string read from the Parcel falls back to an empty string.
        override fun createFromParcel(parcel: Parcel): ResourceInfo {
            return ResourceInfo(
                    url = parcel.readString() ?: String.empty(),
                    isCover = parcel.readInt() != 0,
                    isVideo = parcel.readInt() != 0,
                    videoDuration = parcel.readLong(),
                    path = parcel.readString() ?: String.empty()
            )
        }

        override fun newArray(size: Int): Array<ResourceInfo?> {
            return arrayOfNulls(size)
        }

    }
}
