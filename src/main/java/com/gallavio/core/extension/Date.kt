/*
 * Extensions that turn Date values and millisecond durations into display text with fixed patterns
 * and string resources. The shared SimpleDateFormat instances below are created once and reused by
 * every call. The `current` parameters let a caller pass the reference "now" for relative wording.
 * A single Date(0) instance acts as the sentinel for an empty date, and it is recognized by
 * reference.
 */
package com.gallavio.core.extension

import android.content.Context
import com.gallavio.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Millisecond units used both to split durations and to pick branches.
 */
const val SECOND = 1000L
const val MINUTE = 60 * SECOND
const val HOUR = 60 * MINUTE
const val DAY = 24 * HOUR
const val WEEK = 7 * DAY
/**
 * Byte-size units kept as Int; GB is 1073741824, which still fits.
 */
const val KB = 1024
const val MB = KB * 1024
const val GB = MB * 1024

private val dateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.ENGLISH)
private val dayFormat = SimpleDateFormat("MM月dd日", Locale.ENGLISH)
private val timeFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)

/**
 * Compares calendar year and day of year rather than elapsed milliseconds. For example, with now
 * on day 100 and this date on day 99 of the same year, day is 1, giving the yesterday string.
 */
fun Date.moment(context: Context, current: Long = System.currentTimeMillis()): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = current
    val nowDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
    val nowYear = calendar.get(Calendar.YEAR)
    calendar.timeInMillis = time
    val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
    val year = calendar.get(Calendar.YEAR)
    val timeString = timeFormat.format(this)
    // Any earlier year goes to the full date, so Dec 31 seen on Jan 1 skips "yesterday"; later
    // years also pass this test because the difference is negative.
    return if (nowYear - year < 1) {
        val day = nowDayOfYear - dayOfYear
        when {
            // Covers today and any later day of the year.
            day < 1 -> {
                timeString
            }
            day == 1 -> {
                context.getString(R.string.text_yesterday, timeString)
            }
            day == 2 -> {
                context.getString(R.string.text_before_yesterday, timeString)
            }
            else -> {
                dayFormat.format(this)
            }
        }
    } else {
        dateFormat.format(this)
    }
}

/**
 * The receiver is a duration in milliseconds. For example, 5400000 gives 1 hour and 30 minutes.
 */
fun Long.deadline(context: Context): String {
    return if (this < HOUR) {
        context.getString(R.string.text_minute_without_seconds, this / MINUTE)
    } else {
        context.getString(
            R.string.text_hour_minute,
            this / (HOUR),
            this % HOUR / MINUTE
        )
    }
}

fun Date.deadline(context: Context, current: Long = System.currentTimeMillis()): String {
    // A past date gives a negative duration, which lands in the seconds branch.
    val duration = time - current
    return when {
        duration < MINUTE -> {
            context.getString(R.string.text_second, duration / SECOND)
        }
        duration < HOUR -> {
            context.getString(
                R.string.text_minute,
                duration / MINUTE,
                duration % MINUTE / SECOND
            )
        }
        duration < DAY -> {
            context.getString(
                R.string.text_hour,
                duration / HOUR,
                duration % HOUR / MINUTE,
                duration % MINUTE / SECOND
            )
        }
        // For example, 90061000 gives 1 day, 1 hour, 1 minute and 1 second; from 100 days up, the
        // absolute date is shown instead.
        duration < 100 * DAY -> {
            context.getString(
                R.string.text_day,
                duration / DAY,
                duration % DAY / HOUR,
                duration % HOUR / MINUTE,
                duration % MINUTE / SECOND
            )
        }
        else -> {
            dateFormat.format(this)
        }
    }
}

val Date.defaultFormatDate: String
    get() {
        return dateFormat.format(this)
    }

val defaultDayFormat = SimpleDateFormat("M月dd日", Locale.ENGLISH)

val Date.formatDay: String
    get() {
        return defaultDayFormat.format(this)

    }

val defaultDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

val Date.formatDate: String
    get() {
        return defaultDateFormat.format(this)
    }

val defaultTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

val Date.formatTime: String
    get() {
        return defaultTimeFormat.format(this)
    }

private val longTimeFormat = SimpleDateFormat("yyyy年MM月dd日HH时mm分", Locale.ENGLISH)
val Date.longFormatTime: String
    get() {
        return longTimeFormat.format(this)
    }

private val monthDateFormat = SimpleDateFormat("yyyy-MM", Locale.ENGLISH)
val Date.monthDate: String
    get() {
        return monthDateFormat.format(this)
    }


private val timeFormatWithoutSec = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)

val Date.formatTimeWithoutSec: String
    get() {
        return timeFormatWithoutSec.format(this)
    }

/**
 * Sentinel instance; only this exact object counts as empty.
 */
private val EMPTY = Date(0)

fun emptyDate() = EMPTY

fun Date.isEmpty(): Boolean {
    // Uses identity, so another Date(0) is not empty.
    return this === EMPTY
}

/**
 * 获取当月月末日期
 */
fun currentMoth(): Date {
    // The month is set one past the current one with day 0, which the lenient Date constructor
    // rolls back to the last day of the current month; in March that gives March 31.
    val c = Calendar.getInstance()
    return Date(
        c.get(Calendar.YEAR) - 1900,
        c.get(Calendar.MONTH) + 1, 0
    )
}
