/*
 * Holds one fishpond announcement, parsed by Gson through the SerializedName keys and carried
 * between Android components as a Parcelable. writeToParcel and CREATOR must keep the same seven
 * values in the same order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter
import java.util.Date

data class FishpondAnnouncementInfo(
        val id: Int = -1,

        /**
         * 公告类型
         */
        @SerializedName("noticeType")
        val type: String = String.empty(),

        /**
         * 公告标题
         */
        @SerializedName("noticeTitle")
        val title: String = String.empty(),

        /**
         * 公告内容
         */
        @SerializedName("noticeComment")
        val content: String = String.empty(),

        /**
         * 发布时间
         */
        @SerializedName("issueDate")
        val publishAt: Date = Date(0),

        /**
         * 点赞数
         */
        @SerializedName("likeCount")
        var supportCount: Int = 0,

        /**
         * 当前用户是否已经点赞
         */
        @JsonAdapter(BooleanTypeAdapter::class)
        @SerializedName("isLike")
        var isSupported: Boolean = false

) : ItemInfo, PoJoClass, Parcelable {

    override fun id(): Int {
        return id
    }

    override fun describeContents() = 0

    /**
     * The order here is the read order in createFromParcel: id, the three strings, publishAt as
     * Serializable, then the count and the flag as ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeString(type)
            writeString(title)
            writeString(content)
            writeSerializable(publishAt)
            writeInt(supportCount)
            // The flag travels as 1 or 0, and any non-zero value reads back as true.
            writeInt(if (isSupported) 1 else 0)
        }
    }

    companion object {

        private val EMPTY = FishpondAnnouncementInfo()

        @JvmField
        val CREATOR: Parcelable.Creator<FishpondAnnouncementInfo> = object : Parcelable.Creator<FishpondAnnouncementInfo> {
            // A null string slot falls back to an empty string instead of failing, while a null
            // date slot makes the Date cast throw.
            override fun createFromParcel(source: Parcel) = FishpondAnnouncementInfo(
                    source.readInt(),
                    source.readString() ?: String.empty(),
                    source.readString() ?: String.empty(),
                    source.readString() ?: String.empty(),
                    source.readSerializable() as Date,
                    source.readInt(),
                    source.readInt() != 0
            )

            override fun newArray(size: Int): Array<FishpondAnnouncementInfo?> = arrayOfNulls(size)
        }

        /**
         * Returns the same default instance on every call, so changes to its var fields reach
         * every holder.
         */
        fun empty(): FishpondAnnouncementInfo {
            return EMPTY
        }
    }
}
