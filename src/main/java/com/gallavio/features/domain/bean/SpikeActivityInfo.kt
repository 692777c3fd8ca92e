/*
 * Models a timed spike sale activity read from JSON through Gson's SerializedName keys, exposing a
 * countdown split into hours, minutes and seconds and display text that depends on whether the
 * activity is in progress.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.emptyDate
import kotlinx.android.parcel.Parcelize
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Parcelize
data class SpikeActivityInfo (
    override val id: Int = -1,
    @SerializedName("activityBeginTime")
    override val start: Date = emptyDate(),
    @SerializedName("activityEndTime")
    override val end: Date = emptyDate(),
    @SerializedName("beginCountdown")
    override val startRestTime: Long = 0L,
    @SerializedName("endCountdown")
    override val endRestTime: Long = 0L,
    @SerializedName("activityStatus")
    override val status: Int = 1
) : GoodsActivityInfo, Parcelable {

    companion object {
        private val dateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.ENGLISH)
    }

    /**
     * Not in the primary constructor, so equals, hashCode, copy and the parcel all leave it out;
     * it is subtracted from restTime, so raising it counts the display down.
     */
    var escapedTime : Long = 0L

    /**
     * Remaining seconds are clamped at zero before splitting; e.g. 3725 left gives 1 hour, 2
     * minutes and 5 seconds.
     */
    val restHour : Long
        get() = ((restTime - escapedTime).coerceAtLeast(0)) / 60 / 60

    val restMinute : Long
        get() = ((restTime - escapedTime).coerceAtLeast(0)) / 60 % 60

    val restSecond : Long
        get() = ((restTime - escapedTime).coerceAtLeast(0)) % 3600 % 60

    override fun id(): Int {
        return id
    }

    fun title(context: Context) : String {
        return if (inProgress) context.getString(R.string.title_spike_time_started)
        else dateFormat.format(start)
    }

    fun description(context: Context) : String {
        return if (inProgress)
            context.getString(R.string.text_spike_time_started, restHour, restMinute, restSecond)
        else context.getString(R.string.text_start_soon)
    }

    /**
     * Status values 1 and 2 both need refreshing, including the default status of 1.
     */
    fun needRefresh() : Boolean {
        return status == 1 ||
                status == 2
    }

}
