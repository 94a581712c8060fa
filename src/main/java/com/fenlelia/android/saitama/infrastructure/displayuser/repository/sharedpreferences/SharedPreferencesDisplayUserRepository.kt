/*
 * Persists a single DisplayUser in shared preferences as JSON under one fixed key. save converts
 * the user into a DisplayUserResource with createdAt formatted as text, get reverses that
 * conversion, and delete removes the key. All three wrap their work in runCatching, so read, parse
 * and write failures never reach the caller: get yields null, and save and delete silently do
 * nothing.
 */
package com.fenlelia.android.saitama.infrastructure.displayuser.repository.sharedpreferences

import android.util.Log

import com.fenlelia.android.saitama.domain.displayuser.AndroidIdfa
import com.fenlelia.android.saitama.domain.displayuser.DisplayUser
import com.fenlelia.android.saitama.infrastructure.displayuser.repository.sharedpreferences.resource.DisplayUserResource
import com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.SharedPreferencesWrapper

import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.serialization.json.Json

class SharedPreferencesDisplayUserRepository(
    private val sharedPreferencesWrapper: SharedPreferencesWrapper,
) {
    fun get(): DisplayUser? {
        return runCatching {
            val displayUserJson = sharedPreferencesWrapper.getString(SAITAMA_FENLELIA_DISPLAY_USER_V1_KEY)

            // An empty stored value is treated as having no saved user.
            if (displayUserJson.isEmpty()) {
                Log.d("Saitama", "FenleliaAdvertisingUser not in shared preferences")
                // Because runCatching is inline, this return exits get itself rather than only the
                // lambda.
                return null
            }

            Log.d("Saitama", "FenleliaAdvertisingUser read from shared preferences: $displayUserJson")

            val displayUserResource = Json.decodeFromString<DisplayUserResource>(displayUserJson)

            // Parsing with a ParsePosition returns null instead of throwing, which lets a value in
            // the current format win and otherwise falls back to the legacy format; if that parse
            // also fails, its ParseException is caught by runCatching and get returns null.
            DisplayUser(
                androidIdfa = AndroidIdfa(displayUserResource.androidIdfa),
                createdAt = CREATED_AT_FORMAT.parse(displayUserResource.createdAt, ParsePosition(0))
                    ?: LEGACY_CREATED_AT_FORMAT.parse(displayUserResource.createdAt),
            )
        }.getOrElse {
            Log.d("Saitama", "Error reading FenleliaAdvertisingUser $it")

            return null
        }
    }

    fun save(displayUser: DisplayUser) {
        runCatching {
            // Writes always use CREATED_AT_FORMAT, so a user first read through the legacy format
            // is stored in the current format on its next save.
            val displayUsetResource = displayUser.createFenleliaAdvertisingUserV3Resource()
            val displayUserJson = Json.encodeToString(displayUsetResource)

            sharedPreferencesWrapper.writeString(SAITAMA_FENLELIA_DISPLAY_USER_V1_KEY, displayUserJson)
        }
    }

    fun delete() {
        runCatching { sharedPreferencesWrapper.remove(SAITAMA_FENLELIA_DISPLAY_USER_V1_KEY) }
    }

    private fun DisplayUser.createFenleliaAdvertisingUserV3Resource(): DisplayUserResource {
        return DisplayUserResource(
            androidIdfa = androidIdfa.value,
            createdAt = CREATED_AT_FORMAT.format(createdAt),
        )
    }

    private companion object {
        /**
         * A fixed-locale date-time format with the offset, shared by reads and writes, so a value
         * reads back the same after the device's locale or time zone changes. DateFormat is not
         * thread-safe, so concurrent use of this single instance can corrupt results.
         */
        private val CREATED_AT_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        /**
         * The device's default format, in which values saved before CREATED_AT_FORMAT are stored.
         */
        private val LEGACY_CREATED_AT_FORMAT = DateFormat.getDateTimeInstance()
        /**
         * get, save and delete all share this key, so changing it would orphan any value already
         * stored under the old one.
         */
        private const val SAITAMA_FENLELIA_DISPLAY_USER_V1_KEY = "saitama_fenlelia_display_user_v1"
    }
}
