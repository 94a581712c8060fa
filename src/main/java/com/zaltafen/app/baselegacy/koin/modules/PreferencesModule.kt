/*
 * Registers named SharedPreferences stores and three helpers built on them in a Koin module. Each
 * store is a single tied to a qualifier, so every injection with that qualifier gets the same
 * instance. The helpers are factories, rebuilt on each request, and all read the
 * DefaultPreferences store. Koin resolves these lazily, so the order of declarations doesn't
 * matter, but androidContext must be set at startup before any store is resolved.
 */
package com.zaltafen.app.baselegacy.koin.modules

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.zaltafen.app.offers.datasource.impl.NextTimeShownConfigSharedPref
import com.zaltafen.app.offers.datasource.impl.NumOfTimesShownConfigSharedPref
import com.zaltafen.di.qualifier.PreferenceQualifier.AuthorizePreferences
import com.zaltafen.di.qualifier.PreferenceQualifier.ConsentsPreferences
import com.zaltafen.di.qualifier.PreferenceQualifier.CountryPreferences
import com.zaltafen.di.qualifier.PreferenceQualifier.CvPreferences
import com.zaltafen.di.qualifier.PreferenceQualifier.DefaultPreferences
import com.zaltafen.di.qualifier.PreferenceQualifier.ExperimentsPreferences
import com.zaltafen.identity.login.status.IdentityLoginStatusAssistantStatusSharedPref
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object PreferencesModule {

    /**
     * As an operator invoke, callers write PreferencesModule() and get a new Module on each call.
     */
    operator fun invoke(): Module {
        return module {
            // The qualifier is required: an unqualified SharedPreferences lookup would find no
            // definition in this module.
            factory { IdentityLoginStatusAssistantStatusSharedPref(get<SharedPreferences>(DefaultPreferences)) }

            factory { NextTimeShownConfigSharedPref(get<SharedPreferences>(DefaultPreferences)) }
            factory { NumOfTimesShownConfigSharedPref(get<SharedPreferences>(DefaultPreferences)) }

            // Each store opens a file private to the app. The file name, not the qualifier,
            // decides which data is read.
            single(CountryPreferences) {
                androidContext().getSharedPreferences("COUNTRY", Context.MODE_PRIVATE)
            }

            single(AuthorizePreferences) {
                androidContext().getSharedPreferences("AUTHORIZE", Context.MODE_PRIVATE)
            }

            single(CvPreferences) {
                androidContext().getSharedPreferences("CV", Context.MODE_PRIVATE)
            }

            single(ConsentsPreferences) {
                androidContext().getSharedPreferences("CONSENTS", Context.MODE_PRIVATE)
            }

            single(ExperimentsPreferences) {
                // The ExperimentsPreferences qualifier maps to the file "surveys". Renaming the
                // file would leave data already stored under the old name unread.
                androidContext().getSharedPreferences("surveys", Context.MODE_PRIVATE)
            }

            // This is the package's default preferences file, the same one the androidx preference
            // library uses.
            single(DefaultPreferences) {
                PreferenceManager.getDefaultSharedPreferences(androidContext())
            }
        }
    }
}
