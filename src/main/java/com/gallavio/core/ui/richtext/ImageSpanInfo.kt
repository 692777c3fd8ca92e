/*
 * Holds one image path, renders it as an img element with either the raw or the
 * toRealUrl-converted source, and parcels it as a single string.
 */
package com.gallavio.core.ui.richtext

import android.os.Parcel
import android.os.Parcelable
import com.gallavio.core.utils.toRealUrl

data class ImageSpanInfo(val path: String) : SpanInfo {
    override fun toHtml(): String = "<img src=\"$path\" />"

    override fun toRealHtml(): String = "<img src=\"${path.toRealUrl()}\" />"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
    }

    companion object CREATOR : Parcelable.Creator<ImageSpanInfo> {
        /**
         * Reads back the one string writeToParcel wrote; a null string throws.
         */
        override fun createFromParcel(source: Parcel): ImageSpanInfo = ImageSpanInfo(source.readString()!!)

        override fun newArray(size: Int): Array<ImageSpanInfo?> = arrayOfNulls(size)
    }
}
