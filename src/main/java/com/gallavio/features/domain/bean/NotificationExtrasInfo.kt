/*
 * A Parcelable wrapper that carries a single extras string, defaulting to String.empty().
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.gallavio.core.extension.empty

data class NotificationExtrasInfo(
        val extras: String = String.empty()
) : Parcelable, PoJoClass {
    override fun describeContents() = 0

    /**
     * Only the extras string is written, so the parcel holds exactly one value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(extras)
    }

    companion object CREATOR : Parcelable.Creator<NotificationExtrasInfo> {
        /**
         * Reads back the one string that writeToParcel wrote.
         */
        override fun createFromParcel(source: Parcel): NotificationExtrasInfo {
            return NotificationExtrasInfo(
                    source.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<NotificationExtrasInfo?> {
            return arrayOfNulls(size)
        }
    }
}
