package com.zaltafen.app.experiment.optimizely

import android.content.Context
import com.fenlelia.android.optimizelyrunner.OptimizelyInitializer
import com.zaltafen.app.base.datasource.api.oauth.CountryListener

/**
 * Starts the shared Optimizely client once a country is known; each country has its own SDK key.
 */
class OptimizelyWrapper(
    private val context: Context,
    private val countryListener: CountryListener
) {

    /**
     * Nothing starts until the listener reports a country. A tenant "xx" gives the key
     * "jobsite-android-xx". The init result is ignored.
     */
    fun init() {
        countryListener.onCountryReady { country ->
            OptimizelyInitializer(context).init("$SDK_KEY_PREFIX${country.tenant}") { _, _ -> }
        }
    }

    private companion object {
        const val SDK_KEY_PREFIX = "jobsite-android-"
    }
}
