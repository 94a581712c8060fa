/*
 * Lets Room store Date and Instant values as epoch-millisecond Long columns and read them back; a
 * null value or column stays null in both directions.
 */
package com.zaltafen.app.base.datasource.cachedb

import androidx.room.TypeConverter
import java.time.Instant
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromDate(value: Date?): Long? {
        return value?.time
    }

    @TypeConverter
    fun toDate(value: Long?): Date? {
        return value?.let { Date(value) }
    }

    @TypeConverter
    fun fromInstant(value: Instant?): Long? {
        return value?.toEpochMilli()
    }

    @TypeConverter
    fun toInstant(value: Long?): Instant? {
        return value?.let(Instant::ofEpochMilli)
    }
}
