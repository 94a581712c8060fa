// Stand-in for Firebase Remote Config (firebase-config is not served): no fetch can reach the service and the app sets no defaults, so every key answers its static value.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

interface FirebaseRemoteConfigValue {
    val source: Int
    fun asString(): String
}

class FirebaseRemoteConfigSettings private constructor(val isDeveloperModeEnabled: Boolean) {
    class Builder {
        private var developerModeEnabled = false
        fun setDeveloperModeEnabled(enabled: Boolean) = apply { developerModeEnabled = enabled }
        fun build() = FirebaseRemoteConfigSettings(developerModeEnabled)
    }
}

class FirebaseRemoteConfig private constructor() {
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettings(settings: FirebaseRemoteConfigSettings) {
        this.settings = settings
    }

    /**
     * The task returned here has already failed, unlike the SDK's fetch, which completes only
     * after a network request.
     */
    fun fetch(cacheExpirationSeconds: Long): Task<Void> = Tasks.forException(IOException("Remote Config service unreachable"))

    /** Nothing was ever fetched, so there is nothing to activate. */
    fun activateFetched() = false

    fun getValue(key: String): FirebaseRemoteConfigValue = StaticValue

    fun getString(key: String) = getValue(key).asString()

    fun getBoolean(key: String) = false

    fun getKeysByPrefix(prefix: String): Set<String> = emptySet()

    private object StaticValue : FirebaseRemoteConfigValue {
        override val source = VALUE_SOURCE_STATIC
        override fun asString() = ""
    }

    companion object {
        const val LAST_FETCH_STATUS_SUCCESS = -1
        const val LAST_FETCH_STATUS_NO_FETCH_YET = 0
        const val LAST_FETCH_STATUS_FAILURE = 1
        const val LAST_FETCH_STATUS_THROTTLED = 2
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
