/*
 * Describes one task parsed by Gson and shown as a list item, with parcel support so it can be
 * passed between Android components. Status checks read the integer status code, extra(context)
 * formats the credit string set by TaskCenterInfo.initConfigs, and writeToParcel and Creator must
 * keep the same field order.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.utils.BooleanTypeAdapter

data class TaskInfo(
    val id: Int = -1,
    val taskId: Int = -1,
    @JsonAdapter(TaskTypeAdapter::class)
    @SerializedName("taskType")
    val type: TaskType = TaskType.None,
    @SerializedName("taskTitle")
    val title: String = String.empty(),
    @SerializedName("taskDesc")
    val description: String = String.empty(),
    var extra: String = String.empty(),
    @SerializedName("finishScore")
    val credits: Int = 0,
    @SerializedName("havingCount")
    val step: Int = 0,
    @SerializedName("finishCount")
    val totalStep: Int = 0,
    @SerializedName("taskState")
    @Status
    val status: Int = 0,
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasFinish")
    val hasComplete: Boolean = false
) : ItemInfo, PoJoClass {
    @IntDef(STATUS_CLAIMED, STATUS_UNCLAIMED, STATUS_FINISH, STATUS_COMPLETE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Status

    companion object {
        const val STATUS_CLAIMED = 3
        const val STATUS_UNCLAIMED = 0
        const val STATUS_FINISH = 5
        const val STATUS_COMPLETE = 7
        private val EMPTY = TaskInfo()
        fun empty() = EMPTY
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android parcel framework
         * looks for it.
         */
        @JvmField
        val CREATOR = Creator()
    }

    /**
     * True for every status except STATUS_UNCLAIMED (0), so finished (5) and complete (7) tasks
     * also count as claimed.
     */
    fun hasClaimed() = status != STATUS_UNCLAIMED

    override fun id() = id

    /**
     * Only status 5 counts; STATUS_COMPLETE (7) returns false here.
     */
    fun hasFinished() = status == STATUS_FINISH

    /**
     * 1表示发表作品
     * 2表示发表问答
     */
    fun extra(context: Context) =
        if (extra.isEmpty()) {
            // An empty extra, as left when no config with id 10 or 11 was found, is returned
            // unformatted.
            extra
        } else {
            when (taskId) {
                // For example, extra "5" on task 1 is inserted into the publish-production string
                // resource; other task ids get the raw value.
                1 -> context.getString(R.string.text_extra_publish_production, extra)
                2 -> context.getString(R.string.text_extra_publish_answer, extra)
                else -> extra
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(taskId)
        // The type is written by enum name and read back with TaskType.valueOf(String), not by
        // ordinal.
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(extra)
        parcel.writeInt(credits)
        parcel.writeInt(step)
        parcel.writeInt(totalStep)
        parcel.writeInt(status)
        parcel.writeInt(if (hasComplete) 1 else 0)
    }

    class Creator : Parcelable.Creator<TaskInfo> {
        override fun newArray(size: Int): Array<TaskInfo?> = arrayOfNulls(size)

        /**
         * Reads fields in exactly the order writeToParcel wrote them; a null string read fails on
         * the non-null assertion.
         */
        override fun createFromParcel(source: Parcel): TaskInfo? = TaskInfo(
            source.readInt(),
            source.readInt(),
            TaskType.valueOf(source.readString()!!),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0
        )
    }
}
