/*
 * Builds the Koin module that binds crash reporting, performance tracing, Braze, monitoring,
 * advertising and analytics types. Every binding except the advertising configuration and the
 * three analytics getters is a single, created on first request and then shared. The three
 * analytics factories resolve the one analytics wrapper and return one of its properties.
 */
package com.zaltafen.app.baselegacy.koin.modules

import android.content.Context
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.braze.BrazeAnalyticsVendor
import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.fenlelia.android.analytics.config.OnEventSentListener
import com.fenlelia.android.monitoring.FenleliaMonitoring
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.zaltafen.advertising.saitama.AdvertisingConfiguration
import com.zaltafen.advertising.saitama.ProductionAdvertisingConfiguration
import com.zaltafen.app.base.utils.AppboyWrapper
import com.zaltafen.app.base.utils.AppboyWrapperCookieCompliant
import com.zaltafen.app.base.utils.AppboyWrapperImpl
import com.zaltafen.app.baselegacy.datasource.api.oauth.CountryListener
import com.zaltafen.app.baselegacy.utils.CrashlyticsWrapper
import com.zaltafen.app.baselegacy.utils.CrashlyticsWrapperImpl
import com.zaltafen.app.monitoring.FenleliaMonitoringBuilder
import com.zaltafen.app.tagging.segment.FenleliaAnalyticsWrapper
import com.zaltafen.base.application.AppVersionProvider
import com.zaltafen.base.firebase.FirebasePerformanceWrapper
import com.zaltafen.base.firebase.FirebasePerformanceWrapperImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * SDK 의존성과 Wrapper를 등록하는 Koin 모듈.
 */
object SdksModule {

    /**
     * The operator lets callers write SdksModule() and get a newly built Module on each call.
     */
    operator fun invoke(): Module = module {

        single<CrashlyticsWrapper> {
            CrashlyticsWrapperImpl(get<CountryListener>())
        }
        single<FirebasePerformanceWrapper> {
            FirebasePerformanceWrapperImpl()
        }
        // The first argument is resolved by type inference; consumers of AppboyWrapper receive the
        // cookie-compliant class wrapping AppboyWrapperImpl, never the implementation alone.
        single<AppboyWrapper> { AppboyWrapperCookieCompliant(get(), AppboyWrapperImpl()) }
        single<FenleliaMonitoringBuilder> {
            FenleliaMonitoringBuilder(get<Context>())
        }
        single<FenleliaMonitoring> {
            // Resolving monitoring first creates the builder single, and build runs once because
            // the result is itself a single.
            get<FenleliaMonitoringBuilder>().build()
        }

        // A factory, so each request gets a new configuration object.
        factory<AdvertisingConfiguration> {
            ProductionAdvertisingConfiguration()
        }

        // ✅ FenleliaAnalyticsWrapper 싱글톤 등록
        // 아래 factory들은 이 single 인스턴스에서 각 객체를 가져옴
        single<FenleliaAnalyticsWrapper> {
            FenleliaAnalyticsWrapper(
                androidContext = androidContext(),
                consentsManager = get<ConsentsManager>(),
                appVersionProvider = get<AppVersionProvider>(),
                eventSentListeners = getAll<OnEventSentListener>(),
                appboyWrapper = get()
            )
        }

        // ✅ FenleliaAnalytics 제공
        factory<FenleliaAnalytics> {
            // The property is re-read on each request, while the wrapper behind it is built once.
            get<FenleliaAnalyticsWrapper>().fenleliaAnalytics
        }

        // ✅ FenleliaAnalytics Config 제공
        factory<FenleliaAnalyticsConfig> {
            get<FenleliaAnalyticsWrapper>().fenleliaAnalyticsConfig
        }

        // ✅ Braze Vendor 객체 제공
        factory<BrazeAnalyticsVendor> {
            get<FenleliaAnalyticsWrapper>().brazeVendor
        }

    }

}
