/*
 * Lets Room store Date values as epoch milliseconds and read them back unchanged.
 */
package com.gallavio.core.utils

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(value: Long): Date {
        return Date(value)
    }

    @TypeConverter
    fun toTimestamp(date: Date): Long {
        return date.time
    }
}
