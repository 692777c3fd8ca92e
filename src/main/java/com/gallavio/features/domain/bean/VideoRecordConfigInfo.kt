/*
 * Holds the recording time limit for a user role, with the role read from the JSON key userType
 * through Role.JsonAdapter. The Parcel carries the role name and then videoTime, the order in
 * which Creator reads them back. DEFAULT is the COMMON role with 15 seconds, and MASTER allows
 * 120.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.features.utils.Role

data class VideoRecordConfigInfo(
    @SerializedName("userType") @JsonAdapter(Role.JsonAdapter::class) val role: Role = Role.COMMON,
    val videoTime: Int = 15
) : PoJoClass, Parcelable {

    /**
     * The Long literal makes the seconds-to-milliseconds product a Long, so 120 gives 120000.
     */
    val duration: Long
        get() = videoTime * 1000L

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(role.name)
            writeInt(videoTime)
        }
    }

    class Creator : Parcelable.Creator<VideoRecordConfigInfo> {
        override fun createFromParcel(parcel: Parcel): VideoRecordConfigInfo {
            return VideoRecordConfigInfo(
                Role.valueOf(parcel.readString()!!),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VideoRecordConfigInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR = Creator()

        val DEFAULT = VideoRecordConfigInfo()

        val MASTER = VideoRecordConfigInfo(Role.MASTER, 120)
    }

}
