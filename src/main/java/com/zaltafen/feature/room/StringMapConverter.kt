package com.zaltafen.feature.room

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// Reified TypeToken keeps the generic type (e.g. Map<String, String>) for Gson.
inline fun <reified T> Gson.fromJson(json: String): T =
    fromJson(json, object : TypeToken<T>() {}.type)
