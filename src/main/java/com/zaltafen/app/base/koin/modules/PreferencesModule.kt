/*
 * Builds a Koin module that registers each named SharedPreferences file, plus the app's default
 * preferences, as a singleton under its own PreferenceQualifier. It also adds factories for three
 * preference wrappers, each resolving one of those files by qualifier. Each injection gets a new
 * wrapper, but all wrappers share the same SharedPreferences instance.
 */
package com.zaltafen.app.base.koin.modules

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.zaltafen.app.consent.ShouldOpenConsentsBoardingPreference
import com.zaltafen.app.consentlogin.datasource.impl.ConsentLoginAcceptedPreference
import com.zaltafen.app.tagging.sealed.ConsentsTrackedPreference
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

object PreferencesModule {
    /**
     * The invoke operator lets callers write PreferencesModule(), and each call builds a new
     * Module.
     */
    operator fun invoke(): Module {
        return org.koin.dsl.module {
            // A single is created lazily on first request and then reused. androidContext() only
            // works if Koin was started with an Android context.
            single<SharedPreferences>(PreferenceQualifier.CountryPreferences) {
                androidContext().getSharedPreferences("COUNTRY", Context.MODE_PRIVATE)
            }
            single<SharedPreferences>(PreferenceQualifier.AuthorizePreferences) {
                androidContext().getSharedPreferences("AUTHORIZE", Context.MODE_PRIVATE)
            }
            single<SharedPreferences>(PreferenceQualifier.CvPreferences) {
                androidContext().getSharedPreferences("CV", Context.MODE_PRIVATE)
            }
            single<SharedPreferences>(PreferenceQualifier.ConsentsPreferences) {
                androidContext().getSharedPreferences("CONSENTS", Context.MODE_PRIVATE)
            }
            single<SharedPreferences>(PreferenceQualifier.ExperimentsPreferences) {
                // The file name must stay the same, because a different name opens a different,
                // empty file.
                androidContext().getSharedPreferences("surveys", Context.MODE_PRIVATE)
            }
            single<SharedPreferences>(PreferenceQualifier.DefaultPreferences) {
                PreferenceManager.getDefaultSharedPreferences(androidContext())
            }
            factory<ConsentsTrackedPreference> {
                // The qualifier is required because no SharedPreferences is registered without
                // one.
                val sharedPreferences : SharedPreferences = get(PreferenceQualifier.ConsentsPreferences)
                ConsentsTrackedPreference(sharedPreferences)
            }
            factory<ConsentLoginAcceptedPreference> {
                val sharedPreferences : SharedPreferences = get(PreferenceQualifier.ConsentsPreferences)
                ConsentLoginAcceptedPreference(sharedPreferences)
            }
            factory<ShouldOpenConsentsBoardingPreference> {
                // This wrapper reads the default file, not CONSENTS.
                val sharedPreferences : SharedPreferences = get(PreferenceQualifier.DefaultPreferences)
                ShouldOpenConsentsBoardingPreference(sharedPreferences)
            }
        }
    }
}
