/*
 * Sets up Firebase Crashlytics: init turns collection on, stores the installer package of a fixed
 * package name as a custom key, and registers a callback that adds the country domain whenever
 * onCountryReady supplies a Country. Exceptions and log messages pass straight to the Crashlytics
 * instance, which is fetched lazily on first use.
 */
package com.zaltafen.app.base.utils

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zaltafen.app.base.datasource.api.oauth.CountryListener
import com.zaltafen.app.base.utils.country.Country
import timber.log.Timber

class CrashlyticsWrapperImpl(private val countryListener: CountryListener) : CrashlyticsWrapper {

    private val crashlytics by lazy { FirebaseCrashlytics.getInstance() }

    override fun init(context: Context) {
        try {
            crashlytics.setCrashlyticsCollectionEnabled(true)
            val packageName =
                context.packageManager.getInstallerPackageName("net.zaltafen.mobile.android")
            // A null installer becomes the text "null" through Kotlin's nullable toString, so the
            // key is always set.
            crashlytics.setCustomKey(CUSTOM_KEY_INSTALLER, packageName.toString())

            countryListener.onCountryReady {
                setCountry(it)
            }
        } catch (exception: RuntimeException) {
            Timber.e(exception, "Error initializing Crashlytics")
        }
    }

    override fun recordException(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    override fun log(msg: String) {
        crashlytics.log(msg)
    }

    private fun setCountry(country: Country) {
        crashlytics.setCustomKey(CUSTOM_KEY_COUNTRY, country.domain)
    }

    companion object {
        private const val CUSTOM_KEY_INSTALLER = "installer"
        private const val CUSTOM_KEY_COUNTRY = "country_domain"
    }
}
