/*
 * Holds one medal record that Gson fills from JSON and that Android passes between components as a
 * Parcelable. The SerializedName annotations map the server's JSON keys onto the property names,
 * and BooleanTypeAdapter converts the hasGet value into the gained flag. Parcelling is written by
 * hand: writeToParcel and Creator.createFromParcel must handle the thirteen constructor fields in
 * the same order. The lazy taskIcon property turns type, taskType and level into a local drawable
 * resource for display.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.emptyDate
import com.gallavio.core.utils.BooleanTypeAdapter
import java.util.Date
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Every constructor parameter has a default, so MedalInfo() builds the blank record that the
 * companion shares as EMPTY.
 */
data class MedalInfo(
        val id: Int = -1,
        @SerializedName("medalType") val type: Int = 0,
        val taskType: Int = 0,
        @SerializedName("medalLevel") val level: Int = 0,
        val taskSchedule: Int = 0,
        val finishCount: Int = 0,
        @SerializedName("medalUserCount") val friendCount: Int = 0,
        @SerializedName("medalDesc") val description: String = String.empty(),
        @SerializedName("medalImage") val icon: String = String.empty(),
        @SerializedName("medalName") val name: String = String.empty(),
        @SerializedName("hasGet") @JsonAdapter(BooleanTypeAdapter::class) val gained: Boolean = false,
        @SerializedName("getTime", ) val date: Date = emptyDate(),
        @SerializedName("medalHonor") val honorValue: Int = 0, //荣耀值
) : ItemInfo, PoJoClass, Parcelable {

    override fun id(): Int = id

    /**
     * Because it is declared in the body, taskIcon is not part of equals, hashCode, copy or the
     * parcel, and it is computed only on first access for each instance. For example, type 2,
     * taskType 4 and level 3 give ic_task_medal_excellent_answer_3. Any level outside 2 to 5, such
     * as 0 or 7, falls back to the _1 drawable.
     */
    val taskIcon: Int by lazy {
        if (this.type == MEDAL_TYPE_TASK) {
            if (this.taskType == TASK_MEDAL_ANSWER) {
                return@lazy R.drawable.ic_task_medal_answer
            }
            if (this.taskType == TASK_MEDAL_ASK) {
                return@lazy R.drawable.ic_task_medal_ask
            }
            if (this.taskType == TASK_MEDAL_EXCELLENT_PRODUCTION) {
                return@lazy when (this.level) {
                    2 -> R.drawable.ic_task_medal_excellent_production_2
                    3 -> R.drawable.ic_task_medal_excellent_production_3
                    4 -> R.drawable.ic_task_medal_excellent_production_4
                    5 -> R.drawable.ic_task_medal_excellent_production_5
                    else -> R.drawable.ic_task_medal_excellent_production_1
                }
            }
            if (this.taskType == TASK_MEDAL_EXCELLENT_ANSWER) {
                return@lazy when (this.level) {
                    2 -> R.drawable.ic_task_medal_excellent_answer_2
                    3 -> R.drawable.ic_task_medal_excellent_answer_3
                    4 -> R.drawable.ic_task_medal_excellent_answer_4
                    5 -> R.drawable.ic_task_medal_excellent_answer_5
                    else -> R.drawable.ic_task_medal_excellent_answer_1
                }
            }
            if (this.taskType == TASK_MEDAL_FUN_COUNT) {
                return@lazy when (this.level) {
                    2 -> R.drawable.ic_task_medal_fun_count_2
                    3 -> R.drawable.ic_task_medal_fun_count_3
                    4 -> R.drawable.ic_task_medal_fun_count_4
                    5 -> R.drawable.ic_task_medal_fun_count_5
                    else -> R.drawable.ic_task_medal_fun_count_1
                }
            }
            // Any other task type goes through the companion's table. For example, taskType 9
            // gives ic_task_medal_03, while 0 or 14 gives the default icon.
            return@lazy taskMedalIcons[taskType] ?: R.drawable.ic_medal_item_default
        } else {
            // Every non-task type, including MEDAL_TYPE_AWARD, uses the default icon.
            return@lazy R.drawable.ic_medal_item_default
        }
    }

    companion object {

        /**
         * empty() returns this one shared instance on every call, not a new object each time.
         */
        private val EMPTY = MedalInfo()

        fun empty(): MedalInfo = EMPTY

        private val taskMedalIcons: Map<Int, Int> by lazy {
            mapOf(
                6 to R.drawable.ic_medal_2022_new_year,
                7 to R.drawable.ic_task_medal_01,
                8 to R.drawable.ic_task_medal_02,
                9 to R.drawable.ic_task_medal_03,
                10 to R.drawable.ic_task_medal_04,
                11 to R.drawable.ic_task_medal_05,
                12 to R.drawable.ic_task_medal_06,
                13 to R.drawable.ic_task_medal_07,
            )
        }

        const val MEDAL_TYPE_NONE: Int = 0
        const val MEDAL_TYPE_AWARD: Int = 1
        const val MEDAL_TYPE_TASK: Int = 2

        const val TASK_MEDAL_NONE: Int = 0
        const val TASK_MEDAL_ANSWER: Int = 1 //问答
        const val TASK_MEDAL_ASK: Int = 2 //追脑洞
        const val TASK_MEDAL_EXCELLENT_PRODUCTION: Int = 3 //优质脑书
        const val TASK_MEDAL_EXCELLENT_ANSWER: Int = 4 //优质问答
        const val TASK_MEDAL_FUN_COUNT: Int = 5 // 欢乐炸脑湖

        @JvmField
        val CREATOR: Parcelable.Creator<MedalInfo> = Creator()

    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class MedalType

    @Retention(AnnotationRetention.SOURCE)
    annotation class MedalTaskType

    class Creator : Parcelable.Creator<MedalInfo> {

        /**
         * Each value is read back in exactly the order writeToParcel wrote it, since Parcel stores
         * no field names. The !! calls throw if a string slot reads back as null. The date is cast
         * back from the Serializable written earlier.
         */
        override fun createFromParcel(parcel: Parcel) = MedalInfo(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readSerializable() as Date,
            parcel.readInt(),
        )

        override fun newArray(size: Int): Array<MedalInfo?> = arrayOfNulls(size)

    }

    /**
     * Changing the order or count of writes here requires the same change in createFromParcel, or
     * every later field will be read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeInt(taskType)
        parcel.writeInt(level)
        parcel.writeInt(taskSchedule)
        parcel.writeInt(finishCount)
        parcel.writeInt(friendCount)
        parcel.writeString(description)
        parcel.writeString(icon)
        parcel.writeString(name)
        // Parcel is written with an int for the boolean, 1 or 0, and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (gained) 1 else 0)
        parcel.writeSerializable(date)
        parcel.writeInt(honorValue)
    }

    /**
     * The parcel holds no file descriptors, so no content flags are reported.
     */
    override fun describeContents() = 0

}
