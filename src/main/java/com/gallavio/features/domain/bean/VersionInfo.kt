/*
 * Describes an app version read from JSON, with the update mode parsed through
 * UpgradeMode.Adapter, and carries it between components in a Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same field order: four ints, the description, then the
 * mode name. empty() returns one shared default instance.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class VersionInfo(
    val id: Int = -1,
    @SerializedName("majorVersion") val major: Int = 1,
    @SerializedName("minorVersion") val minor: Int = 0,
    @SerializedName("bugfixVersion") val bugfix: Int = 0,
    @SerializedName("updateDesc") val content: String = String.empty(),
    @SerializedName("updateMode") @JsonAdapter(UpgradeMode.Adapter::class) val mode: UpgradeMode = UpgradeMode.None
) : ItemInfo, PoJoClass {

    override fun id(): Int {
        return id
    }

    /**
     * This is true only for the Notice mode, so the default mode None gives false.
     */
    val isNotice: Boolean
        get() = mode == UpgradeMode.Notice

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeInt(major)
            writeInt(minor)
            writeInt(bugfix)
            writeString(content)
            // The mode is written as its name and rebuilt with UpgradeMode.valueOf, so a renamed
            // mode can no longer be read back.
            writeString(mode.name)
        }
    }

    class Creator : Parcelable.Creator<VersionInfo> {
        override fun createFromParcel(parcel: Parcel): VersionInfo {
            return VersionInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                UpgradeMode.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<VersionInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()

        private val EMPTY = VersionInfo()

        fun empty(): VersionInfo {
            return EMPTY
        }
    }
}
