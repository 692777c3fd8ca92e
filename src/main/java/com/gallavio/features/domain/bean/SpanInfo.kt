/*
 * Describes a topic or user-mention span over a character range and parcels it by hand. toRichText
 * wraps that range of a given string in an HTML-escaped topic or at tag that carries the span id.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.gallavio.features.data.SpanType
import org.apache.commons.text.StringEscapeUtils

data class SpanInfo(
    val id: Int,
    val text: String,
    val type: SpanType,
    val start: Int,
    val end: Int,
    val flags: Int
) : Parcelable {

    /**
     * Slices the argument, not the text field, so start and end must lie within the argument.
     */
    fun toRichText(text: String): String {
        return if (isEmpty()) {
            text.substring(start, end)
        } else when (type) {
            SpanType.Topic -> "<topic id=\"${id()}\">${
                StringEscapeUtils.escapeHtml4(
                    text
                        .substring(start, end)
                )
            }</topic>"

            SpanType.AtUser -> "<at id=\"${id()}\">${
                StringEscapeUtils.escapeHtml4(
                    text
                        .substring(start, end)
                )
            }</at>"
        }
    }

    /**
     * A one-character span counts as empty: start 3 and end 4 give 1, so id() returns -1 and
     * toRichText returns that character untagged.
     */
    fun isEmpty(): Boolean = end - start <= 1

    fun id(): Int = if (isEmpty()) -1 else id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(text)
        // The enum is stored by name and restored with valueOf, so renaming a SpanType constant
        // breaks reading parcels written under the old name.
        parcel.writeString(type.name)
        parcel.writeInt(start)
        parcel.writeInt(end)
        // this.flags is the span's field, not the flags parameter.
        parcel.writeInt(this.flags)
    }

    class Creator : Parcelable.Creator<SpanInfo> {
        override fun createFromParcel(parcel: Parcel): SpanInfo = SpanInfo(
            parcel.readInt(),
            parcel.readString()!!,
            SpanType.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
        )

        override fun newArray(size: Int): Array<SpanInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
