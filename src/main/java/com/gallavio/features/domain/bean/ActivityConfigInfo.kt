/*
 * Holds one activity configuration parsed by Gson from JSON, with server field names mapped
 * through SerializedName and the state and alert flags read through BooleanTypeAdapter. It is also
 * written to and rebuilt from an Android Parcel, so writeToParcel and Creator.createFromParcel
 * must keep the same field order, with both booleans carried as ints 1 or 0.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter

data class ActivityConfigInfo(
    val id:Int = -1,
    @SerializedName("parameterDescribe") val description: String = String.empty(),
    @SerializedName("state") @JsonAdapter(BooleanTypeAdapter::class) val isEnable:Boolean = false,
    @SerializedName("reportType") @ActivitySource val type:Int = 0,
    @SerializedName("reportSource") @ActivitySource val source:Int = 0,
    @SerializedName("hasAlert") @JsonAdapter(BooleanTypeAdapter::class) val isAlert: Boolean = false,
    //话题id
    val topicId: Int = -1
): ItemInfo, PoJoClass{
    companion object {

        const val ACTIVITY_SOURCE_GUIDE_POPUP = 1
        const val ACTIVITY_SOURCE_TOPIC_ENTRY = 2
        const val ACTIVITY_SOURCE_MILLION_AWARD = 3
        const val ACTIVITY_SOURCE_INVITATION_AWARD = 4
        const val ACTIVITY_SOURCE_CHOSEN_WEEKLY = 7

        /**
         * Shared default instance returned by empty(), with every field at its constructor
         * default, such as id -1 and topicId -1.
         */
        private val EMPTY = ActivityConfigInfo()
        fun empty() = EMPTY

        @JvmField
        val CREATOR = Creator()
    }

    override fun id(): Int {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order because createFromParcel reads them back by position,
     * so adding or moving a field needs the same change in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(description)
        dest.writeInt(if (isEnable) 1 else 0)
        dest.writeInt(type)
        dest.writeInt(source)
        dest.writeInt(if (isAlert) 1 else 0)
        dest.writeInt(topicId)
    }

    class Creator : Parcelable.Creator<ActivityConfigInfo> {
        override fun createFromParcel(source: Parcel): ActivityConfigInfo {
            return ActivityConfigInfo(
                source.readInt(),
                source.readString()!!,
                source.readInt() != 0,
                source.readInt(),
                source.readInt(),
                source.readInt() != 0,
                source.readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ActivityConfigInfo>(size)
    }
}
