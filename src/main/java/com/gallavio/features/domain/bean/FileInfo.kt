/*
 * Describes a media file by id, path, MIME type, modification time, duration, length, video flag
 * and size. It crosses Parcel boundaries through writeToParcel and CREATOR, which must keep the
 * same field order. toThumbnailInfo converts it to a ThumbnailInfo.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

data class FileInfo(
    val id: Int,
    val path: String,
    val mimeType: String?,
    val dateModified: Long,
    val duration: Long = 0,
    val length: Long = 0,
    val isVideo: Boolean = false,
    val width: Int = 0,
    val height: Int = 0,
) : ItemInfo {

    override fun id(): Int = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(path)
            writeString(mimeType)
            writeLong(dateModified)
            writeLong(duration)
            writeLong(length)
            // The flag is written as 1 or 0 and read back as true for any nonzero int.
            writeInt(if (isVideo) 1 else 0)
            writeInt(width)
            writeInt(height)
        }
    }

    fun toThumbnailInfo(): ThumbnailInfo {
        // The path fills both of ThumbnailInfo's first two parameters.
        return ThumbnailInfo(path, path, isVideo, duration)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileInfo> {
            override fun createFromParcel(parcel: Parcel): FileInfo {
                // Reads in exactly the writeToParcel order; a mismatch would shift values into the
                // wrong fields, such as duration landing in dateModified.
                return FileInfo(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FileInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
