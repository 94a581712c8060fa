/*
 * Starts the app-wide Koin container from a fixed module list plus a small module built at call
 * time that exposes the application context. The list is built once, when the object is first
 * touched. init merges the list with the context module and hands everything to startKoin, so init
 * must run before any code resolves dependencies.
 */
package com.zaltafen.app.base.koin

import android.app.Application
import android.content.Context
import com.zaltafen.app.alerts.view.di.AlertsUiModule
import com.zaltafen.app.base.koin.modules.CachesModule
import com.zaltafen.app.base.koin.modules.ControllersModule
import com.zaltafen.app.base.koin.modules.CookiesModule
import com.zaltafen.app.base.koin.modules.DataSourcesModule
import com.zaltafen.app.base.koin.modules.DatabaseModule
import com.zaltafen.app.base.koin.modules.DatesModule
import com.zaltafen.app.base.koin.modules.ExperimentsModule
import com.zaltafen.app.base.koin.modules.MappersModule
import com.zaltafen.app.base.koin.modules.NavigationModule
import com.zaltafen.app.base.koin.modules.NetworkModule
import com.zaltafen.app.base.koin.modules.OthersModule
import com.zaltafen.app.base.koin.modules.PreferencesModule
import com.zaltafen.app.base.koin.modules.PresentersModule
import com.zaltafen.app.base.koin.modules.SdksModule
import com.zaltafen.app.base.koin.modules.TrackingModule
import com.zaltafen.app.base.koin.modules.UseCasesModule
import com.zaltafen.app.suggestions.di.SuggestionsModule
import com.zaltafen.feature.alerts.di.AlertsModule
import org.koin.core.context.startKoin
import org.koin.dsl.module

object KoinLoader {

    /**
     * Each entry calls a factory that builds a module instance. A new feature's module must be
     * added here, or its definitions are never registered.
     */
    private val koinModules = listOf(
        CachesModule(),
        ControllersModule(),
        DatabaseModule(),
        DataSourcesModule(),
        DatesModule(),
        MappersModule(),
        NetworkModule(),
        PreferencesModule(),
        PresentersModule(),
        SdksModule(),
        TrackingModule(),
        UseCasesModule(),
        NavigationModule(),
        OthersModule(),
        ExperimentsModule(),
        CookiesModule(),
        KoinBuildTypeModule(),
        // suggestions
        SuggestionsModule(),
        // Alerts
        AlertsModule(),
        AlertsUiModule()
    )

    fun init(context: Context) {
        startKoin {
            modules(
                koinModules + module {
                    // Both bindings use applicationContext rather than the passed context, so an
                    // Activity handed to init is not kept alive by singletons.
                    single { context.applicationContext }
                    // The cast throws ClassCastException if the application context is not an
                    // Application, but only when something first resolves Application.
                    single { context.applicationContext as Application }
                }
            )
        }
    }
}
