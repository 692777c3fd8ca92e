/*
 * Sets the base for list items that carry an integer id and can be parcelled. Emptiness, key and
 * sort value all come from `id()` by default.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

import com.gallavio.core.ui.adapter.BaseItem

interface ItemInfo : BaseItem, Parcelable {

    fun id(): Int

    /**
     * A negative id counts as empty, for example -1.
     */
    fun isEmpty() = id() < 0

    fun isNotEmpty() = !isEmpty()

    fun key(): Int = id()

    fun sortable(): Long = id().toLong()

    companion object Companion {

        fun empty() = EmptyItemInfo

        object EmptyItemInfo : ItemInfo {

            /**
             * Id 0 would pass the negative check, so `isEmpty` is overridden to return true.
             */
            override fun id() = 0

            override fun isEmpty() = true

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes a 1 marker, and reading any nonzero value returns the shared singleton.
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<EmptyItemInfo> {

                override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() == 0) null else EmptyItemInfo

                override fun newArray(size: Int) = arrayOfNulls<EmptyItemInfo>(size)

            }

        }

    }

}
