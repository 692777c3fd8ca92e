/*
 * A single stateless list item with id 0 that can be parcelled; the parcel carries only a presence
 * flag, and reading it back yields the same shared object.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

import com.gallavio.core.ui.adapter.BaseItem

/**
 * @description:  作品成功获得入口传值
 */
object CraftCountInfo : ItemInfo {

    override fun id(): Int = 0

    override fun contentEquals(other: BaseItem): Boolean = super.contentEquals(other)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
    @JvmField
    val CREATOR = Creator()
    class Creator : Parcelable.Creator<CraftCountInfo?> {
        // A zero flag yields null; the written 1 yields the singleton.
        override fun createFromParcel(parcel: Parcel): CraftCountInfo? =
            if (parcel.readInt() != 0) CraftCountInfo
            else null

        override fun newArray(size: Int): Array<CraftCountInfo?> = arrayOfNulls(size)
    }
}
