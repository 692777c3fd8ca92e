/*
 * Holds the default extra fields of a push message, covering ban, task, level, medal and
 * group-chat data. Gson maps it from JSON, where some keys differ from the property names through
 * @SerializedName, and a custom adapter handles the publish-ban flag. For Parcel transfer,
 * writeToParcel writes sixteen values in a fixed sequence. Creator.createFromParcel reads them
 * back in that identical sequence, so any added, removed or reordered field must change both
 * methods together.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.emptyDate
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter
import java.util.Date

/**
 * 默認的消息扩展字段数据类。
 */
data class CustomPushMessageInfo(
    val userId: Int = -1,
    val title: String = String.empty(),
    val content: String = String.empty(),
    val contentType: String = String.empty(),
    val expireToken: String = String.empty(),
    @SerializedName("bannedEndTime") val reopenedTime: Date = emptyDate(),
    @SerializedName("unclaimedNumber") val completeTaskCount: Int = 0,
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasProhibitRelease") val isPublishBanned: Boolean = false,
    val userLevel: Int = 0,
    val levelName: String = String.empty(),
    val medalType: Int = 0,
    val taskType: Int = 0,
    val medalLevel: Int = 0,
    val medalName: String = String.empty(),//勋章名字
    val medalImage: String = String.empty(),//勋章图片
    val groupChatId: Int = -1
) : Parcelable, PoJoClass {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(contentType)
        parcel.writeString(expireToken)
        // The Date goes in as a Java Serializable. The reader casts readSerializable back to Date,
        // so this slot must always hold a non-null Date.
        parcel.writeSerializable(reopenedTime)
        parcel.writeInt(completeTaskCount)
        // The Boolean is encoded as an Int because no boolean write call is used here. The reader
        // treats any nonzero value as true, so 1 becomes true and 0 becomes false.
        parcel.writeInt(if (isPublishBanned) 1 else 0)
        parcel.writeInt(userLevel)
        parcel.writeString(levelName)
        parcel.writeInt(medalType)
        parcel.writeInt(taskType)
        parcel.writeInt(medalLevel)
        parcel.writeString(medalName)//勋章名字
        parcel.writeString(medalImage)//勋章图片
        parcel.writeInt(groupChatId)
    }

    class Creator : Parcelable.Creator<CustomPushMessageInfo> {
        override fun createFromParcel(`in`: Parcel): CustomPushMessageInfo {
            // There are sixteen reads, matching writeToParcel one for one: an int, four strings,
            // the serializable Date, an int, the boolean int, an int, a string, three ints, two
            // strings and a final int.
            return CustomPushMessageInfo(`in`.readInt(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readSerializable() as Date,
                    `in`.readInt(),
                    `in`.readInt() != 0,
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt())
        }

        override fun newArray(size: Int): Array<CustomPushMessageInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomPushMessageInfo> = CustomPushMessageInfo.Creator()
    }
}
