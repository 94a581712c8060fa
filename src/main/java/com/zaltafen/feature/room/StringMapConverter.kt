package com.zaltafen.feature.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// Reified TypeToken keeps the generic type (e.g. Map<String, String>) for Gson.
inline fun <reified T> Gson.fromJson(json: String): T =
    fromJson(json, object : TypeToken<T>() {}.type)

/**
 * Maps are stored as a JSON object string, with null kept as null.
 */
class StringMapConverter {

    private val gson = Gson()

    @TypeConverter
    fun toMap(value: String?): Map<String, String>? = value?.let { gson.fromJson<Map<String, String>>(it) }

    @TypeConverter
    fun toString(value: Map<String, String>?): String? = value?.let { gson.toJson(it) }
}
