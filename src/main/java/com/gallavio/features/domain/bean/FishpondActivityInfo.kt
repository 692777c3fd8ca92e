/*
 * Holds one fishpond activity parsed by Gson, whose JSON keys map onto the properties through
 * SerializedName, and carries it between Android components as a Parcelable. The status checks
 * compare startTime and deadline with the device clock, not with currentTime. writeToParcel and
 * CREATOR must handle the same twelve values in the same order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter
import java.util.Date

data class FishpondActivityInfo(
        val id: Int = -1,

        /**
         * 鱼塘ID
         */
        @SerializedName("fishCircleId")
        val fishpondId: Int = -1,

        /**
         * 活动标题
         */
        @SerializedName("activityTitle")
        val title: String = String.empty(),

        /**
         * 活动内容
         */
        @SerializedName("activityComment")
        val content: String = String.empty(),

        /**
         * 图片封面链接
         */
        @SerializedName("resUrl")
        val cover: String = String.empty(),

        /**
         * 活动地点
         */
        @SerializedName("activityAddress")
        val address: String = String.empty(),

        /**
         * 当前时间
         */
        val currentTime: Date = Date(0),

        /**
         * 开始时间
         */
        @SerializedName("activityDate")
        val startTime: Date = Date(0),

        /**
         * 截止时间
         */
        @SerializedName("expirationDate")
        val deadline: Date = Date(0),

        /**
         * 评论总数
         */
        @SerializedName("fishCircleActivityCommentNum")
        var commentCount: Int = 0,

        /**
         * 参与人数
         */
        @SerializedName("applyCount")
        var joinedCount: Int = 0,

        /**
         * 当前用户是否已经参与
         */
        @JsonAdapter(BooleanTypeAdapter::class)
        @SerializedName("isSignUp")
        var isJoined: Boolean = false

) : ItemInfo, PoJoClass, Parcelable {

    /**
     * A default of -1 marks an instance built without an id, such as the one empty() returns.
     */
    override fun id(): Int {
        return id
    }

    /**
     * 分享链接
     */
    val sharedUrl: String
        get() = "http://api.fishpond.example/fishTank.html#/fishTankActive?id=${id}"

    /**
     * 报名中
     */
    fun inRegistration(): Boolean {
        // True only while the start still lies ahead. With startTime 1000, now 900 gives true, and
        // now 1000 already gives false, handing over to inProgress.
        return startTime.time > System.currentTimeMillis()
    }

    /**
     * 进行中
     */
    fun inProgress(): Boolean {
        val start = startTime.time
        val end = deadline.time
        val now = System.currentTimeMillis()
        // Both bounds are inclusive. With start 1000 and deadline 2000, now 1000 and now 2000 both
        // count as in progress.
        return start <= now && end >= now
    }

    /**
     * 已结束
     */
    fun finished(): Boolean {
        // The comparison is strict, so at now equal to the deadline only inProgress holds. A
        // default instance, with deadline Date(0), reports finished.
        return deadline.time < System.currentTimeMillis()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeInt(fishpondId)
            writeString(title)
            writeString(content)
            writeString(cover)
            writeString(address)
            writeSerializable(currentTime)
            writeSerializable(startTime)
            writeSerializable(deadline)
            writeInt(commentCount)
            writeInt(joinedCount)
            // The flag travels as 1 or 0, and any non-zero value reads back as true.
            writeInt(if (isJoined) 1 else 0)
        }
    }

    companion object {

        /**
         * empty() returns this same default on every call, so changes to its var counters reach
         * every holder.
         */
        private val EMPTY = FishpondActivityInfo()

        @JvmField
        val CREATOR: Parcelable.Creator<FishpondActivityInfo> = object : Parcelable.Creator<FishpondActivityInfo> {
            // Reads in writeToParcel order. Each !! throws on a null string slot, and each Date
            // cast throws on a null date slot.
            override fun createFromParcel(source: Parcel) = FishpondActivityInfo(
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readSerializable() as Date,
                    source.readSerializable() as Date,
                    source.readSerializable() as Date,
                    source.readInt(),
                    source.readInt(),
                    source.readInt() != 0
            )

            override fun newArray(size: Int): Array<FishpondActivityInfo?> = arrayOfNulls(size)
        }

        fun empty(): FishpondActivityInfo {
            return EMPTY
        }
    }
}
