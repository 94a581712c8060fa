package com.zaltafen.app.base.datasource.cachedb

import androidx.room.TypeConverter

/**
 * The "|" separator is not escaped, so a list like ["a|b"] reads back as ["a","b"].
 */
class StringListConverter {
    @TypeConverter
    fun toString(value: List<String>?): String? {
        return value?.joinToString("|")
    }

    /**
     * A null column reads back as an empty list, never null, so null and empty are not told apart
     * after a round trip. An empty list is stored as "", which reads back as an empty list.
     */
    @TypeConverter
    fun toList(value: String?): List<String> {
        return value?.takeIf { it.isNotEmpty() }?.split("|") ?: emptyList()
    }
}
