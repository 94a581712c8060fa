package com.zaltafen.advertising.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.saitama.infrastructure.di.SaitamaAdvertisingModule
import com.fenlelia.android.saitama.domain.configuration.Environment
import com.fenlelia.android.saitama.domain.experimentation.SaitamaClientExperimentationProvider
import com.fenlelia.android.saitama.domain.site.Site
import com.fenlelia.android.saitama.domain.usersync.userid.SaitamaClientFenleliaAdvertisingAppUserProvider
import com.zaltafen.advertising.experiment.AdvertisingExperimentationProvider
import com.zaltafen.advertising.experiment.DisablePreLoadingRecentSearchesHomeFeatureFlag
import com.zaltafen.advertising.experiment.PreLoadingListingFeatureFlag
import com.zaltafen.advertising.monitoring.MushroomInitializer
import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.advertising.saitama.nativead.AdvertisingNativeRendererRegistry
import com.zaltafen.advertising.saitama.nativead.custom.AdListCustomNativeRenderer
import com.zaltafen.advertising.userids.AdvertisingUserIdsProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Ads of the app: the Saitama SDK module for this site and app version, and the providers the
 * SDK asks the app for (user ids, experiments, native renderers).
 */
object AdvertisingModule {
    /**
     * The app version is handed to the SDK module, so each caller builds a module for its own
     * version.
     */
    operator fun invoke(appVersion: String): Module = module {
        // Site and environment are fixed here, so this module always configures the production SDK
        // for this site.
        includes(SaitamaAdvertisingModule.get(Site.ZALTAFEN, Environment.PRODUCTION, appVersion))

        // Single definitions give one shared instance for the whole graph.
        single { MushroomInitializer(get(), get(), get()) }
        single { AdvertisingNativeRendererRegistry() }
        single {
            AdvertisingProvider(androidContext(), get(), get(), get(), get(), listOf(AdListCustomNativeRenderer()))
        }

        // Factories create a new provider on every request, and bind exposes it under the SDK
        // interface the SDK resolves.
        factoryOf(::AdvertisingUserIdsProvider) bind SaitamaClientFenleliaAdvertisingAppUserProvider::class
        factoryOf(::AdvertisingExperimentationProvider) bind SaitamaClientExperimentationProvider::class

        // Both flags are bound to FeatureFlag, so the graph holds two definitions of that type.
        factoryOf(::PreLoadingListingFeatureFlag) bind FeatureFlag::class
        factoryOf(::DisablePreLoadingRecentSearchesHomeFeatureFlag) bind FeatureFlag::class
    }
}
