/*
 * Registers Koin bindings for the app's analytics, crash, performance, experiment, advertising and
 * login SDK wrappers. Most bindings are singletons created lazily on first request. Several pair a
 * CookieCompliant class with a concrete implementation built inline, so the inner Impl cannot be
 * resolved from the graph by itself. The conversion tracker, the notification factory and the
 * SmartLock wrapper are factories instead.
 */
package com.zaltafen.app.base.koin.modules

import androidx.appcompat.app.AppCompatActivity
import com.zaltafen.advertising.appnexus.AdvertisingProvider
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.koin.SingletonsHolder
import com.zaltafen.app.base.utils.AppFlyerWrapperCookieCompliant
import com.zaltafen.app.base.utils.AppboyWrapper
import com.zaltafen.app.base.utils.AppboyWrapperCookieCompliant
import com.zaltafen.app.base.utils.AppboyWrapperImpl
import com.zaltafen.app.base.utils.AppsFlyerWrapper
import com.zaltafen.app.base.utils.AppsFlyerWrapperImpl
import com.zaltafen.app.base.utils.ComScoreWrapper
import com.zaltafen.app.base.utils.ComScoreWrapperCookieCompliant
import com.zaltafen.app.base.utils.ComScoreWrapperImpl
import com.zaltafen.app.base.utils.CrashlyticsWrapper
import com.zaltafen.app.base.utils.CrashlyticsWrapperImpl
import com.zaltafen.app.base.utils.FirebaseAnalyticsWrapper
import com.zaltafen.app.base.utils.FirebaseAnalyticsWrapperCookieCompliant
import com.zaltafen.app.base.utils.FirebaseAnalyticsWrapperImpl
import com.zaltafen.app.base.utils.FirebasePerformanceWrapper
import com.zaltafen.app.base.utils.FirebasePerformanceWrapperImpl
import com.zaltafen.app.experiment.optimizely.OptimizelyWrapper
import com.zaltafen.app.login.view.controller.SmartLockWrapper
import com.zaltafen.app.login.view.controller.SmartLockWrapperImpl
import com.zaltafen.app.tagging.braze.BrazeNotificationFactory
import com.zaltafen.app.tagging.segment.AppsFlyerConversionTracker
import com.zaltafen.app.tagging.segment.SegmentWrapper
import com.zaltafen.app.tagging.segment.SegmentWrapperCookieCompliant
import com.fenlelia.android.analytics.braze.traitcache.PreferencesCacheStore
import org.koin.dsl.module

object SdksModule {
    /**
     * The operator lets callers write SdksModule(), and each call builds a new Module instance.
     */
    operator fun invoke() = module {

        single<ComScoreWrapper> {
            ComScoreWrapperCookieCompliant(get(), ComScoreWrapperImpl())
        }

        single<OptimizelyWrapper> {
            OptimizelyWrapper(get(), get())
        }

        single<FirebaseAnalyticsWrapper> {
            FirebaseAnalyticsWrapperCookieCompliant(get(), FirebaseAnalyticsWrapperImpl(get()))
        }

        single<AppsFlyerWrapper> {
            AppFlyerWrapperCookieCompliant(get(), AppsFlyerWrapperImpl(get()))
        }

        // Each request gets a new tracker, and its third argument resolves through the
        // DefaultPreferences qualifier, so resolution fails at runtime if no binding with that
        // qualifier is declared.
        factory {
            AppsFlyerConversionTracker(get(), get(), get(qualifier = PreferenceQualifier.DefaultPreferences))
        }

        factory {
            // A new PreferencesCacheStore is created for each notification factory instance rather
            // than shared.
            BrazeNotificationFactory(get(), PreferencesCacheStore(get()))
        }

        single<CrashlyticsWrapper> { CrashlyticsWrapperImpl(get()) }

        single<FirebasePerformanceWrapper> { FirebasePerformanceWrapperImpl() }

        // SingletonsHolder.segmentImpl is read when this single is first resolved, not when the
        // module is built.
        single<SegmentWrapper> { SegmentWrapperCookieCompliant(get(), SingletonsHolder.segmentImpl) }

        // Each of the five get() calls resolves by the type of the matching constructor parameter.
        single<AdvertisingProvider> { AdvertisingProvider(get(), get(), get(), get(), get()) }

        // Callers must supply the activity with parametersOf, and resolution fails without it.
        factory<SmartLockWrapper> { (activity: AppCompatActivity) -> SmartLockWrapperImpl(activity, get()) }

        single<AppboyWrapper> { AppboyWrapperCookieCompliant(get(), AppboyWrapperImpl()) }
    }
}
