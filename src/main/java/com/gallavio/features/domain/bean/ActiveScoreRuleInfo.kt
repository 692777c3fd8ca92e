/*
 * Describes one rule for earning activity points in a fishpond: a behavior, the points it gives
 * and a note, mapped from JSON keys such as activityValue and remarks. It parcels its five fields
 * in a fixed order that the parcel constructor reads back identically. empty() returns one shared
 * default instance.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class ActiveScoreRuleInfo(
    val id: Int = -1,
    @SerializedName("fishCircleId")
    val fishpondId: Int = -1,
    val behavior: String = String.empty(),
    @SerializedName("activityValue")
    val score: Int = 0,
    @SerializedName("remarks")
    val note: String = String.empty()
) : ItemInfo, PoJoClass, Parcelable {
    override fun id() = id

    /**
     * Order is id, fishpondId, behavior, score, note; swapping the ints would silently mix up ids
     * and scores.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(fishpondId)
        parcel.writeString(behavior)
        parcel.writeInt(score)
        parcel.writeString(note)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Shared default returned by every empty() call; its fields are vals and cannot change.
         */
        private val EMPTY = ActiveScoreRuleInfo()
        fun empty(): ActiveScoreRuleInfo {
            return EMPTY
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ActiveScoreRuleInfo> {
            override fun createFromParcel(parcel: Parcel): ActiveScoreRuleInfo {
                return ActiveScoreRuleInfo(parcel)
            }

            override fun newArray(size: Int): Array<ActiveScoreRuleInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
