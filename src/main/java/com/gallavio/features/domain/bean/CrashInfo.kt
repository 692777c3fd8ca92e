/*
 * Holds one stored crash report as a list item that can be parcelled. Fields are written to a
 * parcel in declaration order and the creator reads them back in that same order, so the two must
 * change together.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem

import java.util.Date

/**
 * @description:  Crash历史记录
 */
data class CrashInfo(
    val id: Int = 0,
    val userId: Int = -1,
    val content: String = String.empty(),
    val createdAt: Date = Date(),
) : ItemInfo {

    // The form CrashRecorder builds a record with.
    constructor(userId: Int, reportContent: String) : this(userId = userId, content = reportContent)

    companion object {
        // One shared default instance, with userId -1 and a creation time fixed when the companion
        // is first loaded.
        private val EMPTY = CrashInfo()
        fun empty(): CrashInfo = EMPTY

        @JvmField
        val CREATOR = Creator()
    }

    /**
     * Two records count as the same content whenever their ids match, regardless of text or date.
     */
    override fun contentEquals(other: BaseItem): Boolean = other is CrashInfo && other.id == id

    override fun id(): Int = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(userId)
        dest.writeString(content)
        dest.writeSerializable(createdAt)
    }

    class Creator : Parcelable.Creator<CrashInfo> {
        override fun createFromParcel(parcel: Parcel) = CrashInfo(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readSerializable() as Date,
        )

        override fun newArray(size: Int): Array<CrashInfo?> = arrayOfNulls(size)
    }
}
