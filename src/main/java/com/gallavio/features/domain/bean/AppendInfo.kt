/*
 * Singleton list item for the "add more" slot, with id 0. Its hand-written Parcelable form writes
 * a single 1 flag.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The "add more" slot shown after the picked images.
 */
object AppendInfo : ItemInfo {

    override fun id(): Int = 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<AppendInfo?> {
        // Any nonzero flag returns the same singleton, so unparcelling never creates a second
        // instance.
        override fun createFromParcel(parcel: Parcel): AppendInfo? = if (parcel.readInt() != 0) AppendInfo else null

        override fun newArray(size: Int): Array<AppendInfo?> = arrayOfNulls(size)
    }
}
