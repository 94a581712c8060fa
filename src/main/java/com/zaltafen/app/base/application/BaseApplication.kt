/*
 * Sets up the app process when it starts. onCreate runs a fixed sequence: dependency injection
 * first, then country, consents, notification channels, Firebase, Joda time, tracking SDKs, the
 * crash screen and logging. The injected fields are lazy Koin delegates, so each is resolved on
 * first use, and that only works after the injection step has run. Once setup ends, the candidate
 * startup work is posted to the main looper.
 */
package com.zaltafen.app.base.application

import android.app.Application
import android.os.Handler
import android.os.Looper

import cat.ereza.customactivityoncrash.config.CaocConfig

import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.google.firebase.FirebaseApp
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.datasource.api.oauth.CountryListener
import com.zaltafen.app.base.koin.KoinLoader
import com.zaltafen.app.base.utils.AppsFlyerWrapper
import com.zaltafen.app.base.utils.ComScoreWrapper
import com.zaltafen.app.base.utils.CrashlyticsTimberTree
import com.zaltafen.app.base.utils.CrashlyticsWrapper
import com.zaltafen.app.base.utils.FirebaseAnalyticsWrapper
import com.zaltafen.app.base.utils.notification.NotificationChannels
import com.zaltafen.app.error.crash.view.activity.ErrorActivity
import com.zaltafen.app.experiment.optimizely.OptimizelyWrapper

import net.danlew.android.joda.JodaTimeAndroid

import org.koin.android.ext.android.inject

import timber.log.Timber

open class BaseApplication : Application() {

    /**
     * Koin's inject() delegates resolve lazily, so none of these fields may be read before
     * initInjection has loaded Koin.
     */
    private val countryDataSource: CountryDataSource by inject()
    private val countryListener: CountryListener by inject()

    private val appsFlyer: AppsFlyerWrapper by inject()
    private val comScore: ComScoreWrapper by inject()
    private val optimizelyWrapper: OptimizelyWrapper by inject()
    private val crashlyticsWrapper: CrashlyticsWrapper by inject()
    private val firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper by inject()
    private val startAppService: StartAppService by inject()
    private val consentsManager: ConsentsManager by inject()


    override fun onCreate() {
        super.onCreate()
        initApplication()
        Timber.d("BaseApplication.onCreate() at $this (process ${android.os.Process.myPid()})")
    }

    private fun initApplication() {
        // This must stay first because every later step reads an injected field, and resolving one
        // before Koin is loaded fails.
        initInjection()
        initCountry()
        initConsents()
        initNotificationChannels()
        initFirebase()
        initJodaTime()
        initTrackings()
        initCustomActivityOnCrash()
        // The Crashlytics tree is planted last, so Timber calls made by earlier steps are not
        // forwarded to it.
        initLogger()
        // Posting defers startApp until the main looper handles this queued message, which is
        // after onCreate has returned.
        Handler(Looper.getMainLooper()).post {
            startAppService.startApp()
        }
    }

    private fun initCountry() {
        // Only a stored country is announced; when null is returned, listeners get no notification
        // here.
        countryDataSource.obtainCountrySelected()?.also { country ->
            countryListener.notifyCountryReady(country)
        }
    }

    private fun initConsents() {
        consentsManager.init()
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
    }

    private fun initNotificationChannels() {
        NotificationChannels.createAllChannels(this)
    }

    private fun initLogger() {
        Timber.plant(CrashlyticsTimberTree(crashlyticsWrapper))
    }

    /**
     * Sends uncaught crashes to ErrorActivity, with activity tracking turned on.
     */
    private fun initCustomActivityOnCrash() {
        CaocConfig.Builder.create()
            .enabled(true)
            .errorActivity(ErrorActivity::class.java)
            .trackActivities(true)
            .apply()
    }

    private fun initJodaTime() {
        JodaTimeAndroid.init(this)
    }

    private fun initTrackings() {
        appsFlyer.init(application = this@BaseApplication)
        comScore.init(application = this@BaseApplication)
        crashlyticsWrapper.init(context = this@BaseApplication)
        optimizelyWrapper.init()
        firebaseAnalyticsWrapper.init()
    }

    private fun initInjection() {
        KoinLoader.init(context = this@BaseApplication)
    }
}
