/*
 * Starts the app process by loading the Koin and Dagger injectors, then setting up country,
 * consents, notification channels, Firebase, Joda-Time, tracking, the crash screen, logging,
 * monitoring and the Coil image loader. Several steps register callbacks on CountryListener, so
 * tenant tagging, analytics, monitoring and the app start run only once a country is known.
 * initCountry can signal that country at once from the stored selection; otherwise it comes later
 * from elsewhere. The injected fields are lazy Koin lookups, so none may be read before
 * initInjection has run.
 */
package com.zaltafen.app.baselegacy.application

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.Process

import cat.ereza.customactivityoncrash.config.CaocConfig

import coil.Coil
import coil.ImageLoader

import com.fenlelia.android.monitoring.FenleliaMonitoring
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaltafen.app.baselegacy.datasource.api.oauth.CountryListener
import com.zaltafen.app.baselegacy.koin.KoinLoader
import com.zaltafen.app.baselegacy.utils.CrashlyticsTimberTree
import com.zaltafen.app.baselegacy.utils.CrashlyticsWrapper
import com.zaltafen.app.baselegacy.utils.notification.NotificationChannels
import com.zaltafen.app.error.crash.view.activity.ErrorActivity
import com.zaltafen.app.experiment.DatadogMonitoringFeatureFlag
import com.zaltafen.app.tagging.segment.FenleliaAnalyticsWrapper
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.utils.extensions.isDebug

import net.danlew.android.joda.JodaTimeAndroid

import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

import timber.log.Timber

/**
 * Open so that subclasses can replace initInjection, the one overridable step.
 */
open class BaseApplication : Application() {

    private val countryDataSource: CountryDataSource by inject()
    private val countryListener: CountryListener by inject()
    private val crashlyticsWrapper: CrashlyticsWrapper by inject()
    private val startAppService: StartAppService by inject()
    private val consentsManager: ConsentsManager by inject()

    private val fenleliaAnalyticsWrapper: FenleliaAnalyticsWrapper by inject()
    private val fenleliaMonitoring: FenleliaMonitoring by inject()
    private val datadogMonitoringFeatureFlag: DatadogMonitoringFeatureFlag by inject()

    override fun onCreate() {
        super.onCreate()
        initApplication()
        Timber.d("BaseApplication.onCreate() at $this (process ${Process.myPid()})")
    }

    /**
     * Order matters: injection comes first because every later step reads an injected field, and
     * crashlyticsWrapper.init runs in initTrackings before initLogger plants the tree that uses
     * it.
     */
    private fun initApplication() {
        initInjection()
        com.zaltafen.app.base.daggerutils.Injector.init(this)

        initCountry()
        initConsents()
        initNotificationChannels()
        initFirebase()
        initJodaTime()

        initTrackings()
        initCustomActivityOnCrash()
        initLogger()
        initMonitoring()
        initImageLoader()

        // Posting to the main looper means startApp always begins on the main thread, whichever
        // thread signals the country.
        countryListener.onCountryReady {
            Handler(Looper.getMainLooper()).post {
                startAppService.startApp()
            }
        }
    }

    private fun initImageLoader() {
        // The loader comes from the Koin scope, so its setup lives in the Koin modules.
        Coil.setImageLoader(this.getKoinScope().get<ImageLoader>())
    }

    /**
     * With no stored selection this does nothing, and every onCountryReady callback waits for a
     * later notification.
     */
    private fun initCountry() {
        val country = countryDataSource.obtainCountrySelected()
        if (country != null) {
            countryListener.notifyCountryReady(country)
        }
    }

    private fun initConsents() {
        consentsManager.init()
    }

    private fun initFirebase() {
        val context = this
        FirebaseApp.initializeApp(context)
        countryListener.onCountryReady {
            // Tags each Analytics user with the chosen country's tenant.
            FirebaseAnalytics.getInstance(context).setUserProperty("tenant", it.tenant)
        }
    }

    private fun initNotificationChannels() {
        NotificationChannels.createAllChannels(this)
    }

    private fun initLogger() {
        Timber.plant(CrashlyticsTimberTree(crashlyticsWrapper))
    }

    @Suppress("DEPRECATION")
    private fun initCustomActivityOnCrash() {
        // The crash screen is enabled only outside debug builds, so debug crashes keep the default
        // behaviour.
        CaocConfig.Builder.create()
                .enabled(!isDebug())
                .errorActivity(ErrorActivity::class.java)
                .trackActivities(true)
                .apply()
    }

    private fun initJodaTime() {
        JodaTimeAndroid.init(this)
    }

    private fun initTrackings() {
        crashlyticsWrapper.init(this)

        countryListener.onCountryReady { country ->
            fenleliaAnalyticsWrapper.initFor(country)
        }
    }

    open fun initInjection() {
        KoinLoader.init(this)
    }

    private fun initMonitoring() {
        countryListener.onCountryReady {
            // Both the country's monitoring setting and the Datadog feature flag must be on.
            if (it.isMonitoringEnabled && datadogMonitoringFeatureFlag.isEnabled()) {
                fenleliaMonitoring.init()
            }
        }
    }
}
