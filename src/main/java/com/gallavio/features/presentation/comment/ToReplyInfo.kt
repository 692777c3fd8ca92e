/*
 * Parcelable value naming the target of a reply: an item id, a user id and that target's author.
 * The creator and writeToParcel must handle fields in the same order for a round trip.
 */
package com.gallavio.features.presentation.comment

import android.os.Parcel
import android.os.Parcelable

import com.gallavio.features.domain.bean.AuthorInfo

data class ToReplyInfo(val itemId: Int = -1, val userId: Int = -1, val author: AuthorInfo = AuthorInfo.empty()) : Parcelable {

    /**
     * Only itemId is checked, so the default of -1 and any id of 0 count as empty whatever userId
     * or author hold.
     */
    fun isNotEmpty() = itemId > 0

    companion object {
        private val EMPTY = ToReplyInfo()
        fun empty() = EMPTY
        @JvmField val CREATOR: Parcelable.Creator<ToReplyInfo> = object: Parcelable.Creator<ToReplyInfo> {
            // Reads itemId, then userId, then the author, matching the write order in
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel) = ToReplyInfo(parcel.readInt(), parcel.readInt(), AuthorInfo.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<ToReplyInfo>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemId)
        parcel.writeInt(userId)
        // Writing the author last keeps its parceled fields after the two ints, where
        // createFromParcel expects them.
        author.writeToParcel(parcel, 0)
    }
}
