/*
 * Implements CrashlyticsWrapper on Firebase Crashlytics, whose instance is fetched lazily on first
 * use. init turns collection off in debug builds and tags reports with the installer package. It
 * also registers a callback that tags the country domain once the CountryListener supplies a
 * country. recordException and log forward straight to Crashlytics.
 */
package com.zaltafen.app.baselegacy.utils

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zaltafen.app.baselegacy.datasource.api.oauth.CountryListener
import com.zaltafen.base.country.Country
import com.zaltafen.base.utils.extensions.isDebug

import timber.log.Timber

internal class CrashlyticsWrapperImpl(
    private val countryListener: CountryListener,
) : CrashlyticsWrapper {

    companion object

    private val crashlytics: FirebaseCrashlytics by lazy { FirebaseCrashlytics.getInstance() }

    override fun init(context: Context) {
        // Any RuntimeException during setup is only logged through Timber, so a failure here
        // doesn't propagate to the caller.
        try {
            crashlytics.setCrashlyticsCollectionEnabled(!context.isDebug())
            @Suppress("DEPRECATION") val installerPackageName: String? =
                context.packageManager.getInstallerPackageName(context.packageName)
            // When no installer is reported, toString() on the null value stores the text "null"
            // as the key.
            crashlytics.setCustomKey("installer", installerPackageName.toString())
            // The country key is set only when the listener invokes this callback, not during init
            // itself.
            countryListener.onCountryReady {
                setCountry(it)
            }
        } catch (e: RuntimeException) {
            Timber.e(e, "Error initializing Crashlytics")
        }
    }

    override fun recordException(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    override fun log(msg: String) {
        crashlytics.log(msg)
    }

    private fun setCountry(country: Country) {
        crashlytics.setCustomKey("country_domain", country.domain)
    }
}
