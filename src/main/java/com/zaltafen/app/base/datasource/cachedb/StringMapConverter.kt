/*
 * Turns a String-to-String map into JSON text with Gson and back; the TypeToken gives Gson the
 * generic map type it would otherwise lose, and null passes through unchanged.
 */
package com.zaltafen.app.base.datasource.cachedb

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringMapConverter {

    private val gson = Gson()

    @TypeConverter
    fun toList(value: String?): Map<String, String>? {
        return value?.let {
            gson.fromJson(value, object : TypeToken<Map<String, String>>() {}.type)
        }
    }

    @TypeConverter
    fun toString(value: Map<String, String>?): String? {
        return value?.let {
            gson.toJson(it)
        }
    }
}
