/*
 * Wraps the Firebase Remote Config singleton. `init` applies the settings and starts a background
 * fetch, and the getters read whatever values are active when they are called. Until fetched
 * values are activated, the getters keep returning the values that were active before.
 */
package com.zaltafen.app.experiment

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import javax.inject.Inject

class RemoteConfigWrapper @Inject constructor() {

    /**
     * Resolved on first use, so constructing or injecting the wrapper does not touch Firebase.
     */
    private val remoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance()
    }

    fun init() {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build()

        remoteConfig.setConfigSettings(configSettings)

        // The fetch is asynchronous and `init` returns before it finishes. The listener runs on
        // success and on failure alike, and only then are fetched values activated.
        remoteConfig.fetch(FETCH_CACHING_TIME).addOnCompleteListener {
            remoteConfig.activateFetched()
        }

    }

    /**
     * Empty or whitespace-only values become null, so callers can fall back with `?:`.
     */
    fun getValue(key: String) : String? = remoteConfig.getString(key)
            .let { if (it.isNullOrBlank()) null else it }

    fun getBoolean(key: String) : Boolean {
        return remoteConfig.getBoolean(key)
    }

    /**
     * An empty prefix matches every key, so the map covers all known parameters.
     */
    fun getAllValues(): Map<String, FirebaseRemoteConfigValue> {
        return remoteConfig.getKeysByPrefix("").associate {
            it to remoteConfig.getValue(it)
        }
    }

    companion object {

        private val FETCH_STATUS_MESSAGES = mapOf(
                FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS to "LAST_FETCH_STATUS_SUCCESS",
                FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE to "LAST_FETCH_STATUS_FAILURE",
                FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET to "LAST_FETCH_STATUS_NO_FETCH_YET",
                FirebaseRemoteConfig.LAST_FETCH_STATUS_THROTTLED to "LAST_FETCH_STATUS_THROTTLED"
        )

        private val SOURCE_NAMES = mapOf(
                FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT to "default",
                FirebaseRemoteConfig.VALUE_SOURCE_REMOTE to "remote",
                FirebaseRemoteConfig.VALUE_SOURCE_STATIC to "static"
        )

        /**
         * Cache lifetime in seconds: 60 × 60 × 12 = 43200, which is twelve hours.
         */
        private val FETCH_CACHING_TIME = 60L * 60L * 12L
    }

    private fun FirebaseRemoteConfigValue.pretty(): String {
        return "{value: \"" + asString() + "\"" + ", source: " +
                "\"" + (SOURCE_NAMES[source] ?: "UNKNOWN") + "\"}"
    }
}
