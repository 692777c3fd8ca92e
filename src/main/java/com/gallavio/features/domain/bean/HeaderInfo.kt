/*
 * Carries an int title as a list item that can be written to and rebuilt from a Parcel as that
 * single int.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.gallavio.core.ui.adapter.BaseItem

data class HeaderInfo(
    val title: Int
) : BaseItem, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
    }

    companion object CREATOR : Parcelable.Creator<HeaderInfo> {
        /**
         * Reads back the one int that writeToParcel writes, so both sides must keep the same order
         * and type.
         */
        override fun createFromParcel(parcel: Parcel) = HeaderInfo(parcel.readInt())

        override fun newArray(size: Int): Array<HeaderInfo?> = arrayOfNulls(size)
    }

}
