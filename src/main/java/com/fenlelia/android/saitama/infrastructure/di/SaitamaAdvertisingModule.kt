/*
 * Builds the Koin module that wires the advertising SDK for one site, environment and optional app
 * version. get() registers every binding as a singleton, through one private extension per area,
 * and adds an eager SaitamaInitializer. Configuration flows from AdvertisingViewModelController
 * through GetAdvertisingConfigurationUseCase to HttpAdvertisingConfigurationRepository, which
 * combines SaitamaHttpClient with AdvertisingConfigurationMapper. The mapper builds products
 * through the environment-chosen ProductFactory. One Json, one OkHttpClient and one
 * SharedPreferencesWrapper are shared by the bindings that need them. Host-app hooks are optional
 * and resolved with getOrNull.
 */
package com.fenlelia.android.saitama.infrastructure.di

import android.content.Context
import com.fenlelia.android.saitama.application.GetAdvertisingConfigurationUseCase
import com.fenlelia.android.saitama.application.RefreshDisplayUserUseCase
import com.fenlelia.android.saitama.application.RefreshSelmemexUseCase
import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfigurationRepository
import com.fenlelia.android.saitama.domain.configuration.Environment
import com.fenlelia.android.saitama.domain.consent.IabUserConsentRepository
import com.fenlelia.android.saitama.domain.context.AdvertisingContext
import com.fenlelia.android.saitama.domain.experimentation.ExperimentationProvider
import com.fenlelia.android.saitama.domain.experimentation.SaitamaClientExperimentationProvider
import com.fenlelia.android.saitama.domain.selmemex.LRAtsWrapper
import com.fenlelia.android.saitama.domain.selmemex.SelmemexService
import com.fenlelia.android.saitama.domain.position.Position
import com.fenlelia.android.saitama.domain.product.AdvertisingProduct
import com.fenlelia.android.saitama.domain.product.GoogleProductFactory
import com.fenlelia.android.saitama.domain.product.ProductFactory
import com.fenlelia.android.saitama.domain.product.placeholder.PlaceHolderProductFactory
import com.fenlelia.android.saitama.domain.site.Site
import com.fenlelia.android.saitama.domain.usersync.userid.FenleliaAdvertisingAppUserProvider
import com.fenlelia.android.saitama.domain.usersync.userid.SaitamaClientFenleliaAdvertisingAppUserProvider
import com.fenlelia.android.saitama.infrastructure.amazon.AmazonPublisherServices
import com.fenlelia.android.saitama.infrastructure.android.AdvertisingViewModelController
import com.fenlelia.android.saitama.infrastructure.configuration.DefaultSaitamaApiClientUrlProvider
import com.fenlelia.android.saitama.infrastructure.configuration.SaitamaApiClientUrlProvider
import com.fenlelia.android.saitama.infrastructure.configuration.SaitamaInitializer
import com.fenlelia.android.saitama.infrastructure.displayuser.repository.http.HttpDisplayUserRepository
import com.fenlelia.android.saitama.infrastructure.displayuser.repository.http.KaniranteUserAudienceHttpClient
import com.fenlelia.android.saitama.infrastructure.displayuser.repository.sharedpreferences.SharedPreferencesDisplayUserRepository
import com.fenlelia.android.saitama.infrastructure.google.GoogleMobileAds
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.CustomAdListener
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.CustomAdListenerPixel
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.PixelRepository
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.PixelRepositoryHttp
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.PixelUrlExtractor
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.SaitamaClientNativeRendererRegistry
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.SaitamaInternalNativeRendererRegistry
import com.fenlelia.android.saitama.infrastructure.google.identifier.GoogleAdvertisingIdentifierRepository
import com.fenlelia.android.saitama.infrastructure.selmemex.LRAtsMediationAdapterWrapper
import com.fenlelia.android.saitama.infrastructure.notification.GlobalAdvertisingContextNotificationListener
import com.fenlelia.android.saitama.infrastructure.notification.GlobalAdvertisingProductListener
import com.fenlelia.android.saitama.infrastructure.notification.GlobalPositionStatusListener
import com.fenlelia.android.saitama.infrastructure.notification.log.AdvertisingContextNotificationLogger
import com.fenlelia.android.saitama.infrastructure.notification.log.AdvertisingProductLogger
import com.fenlelia.android.saitama.infrastructure.notification.log.PositionStatusLogger
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.AdvertisingContextNotificationMushroomTracker
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.AdvertisingProductMushroomTracker
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.MushroomTrackerWrapper
import com.fenlelia.android.saitama.infrastructure.repository.HttpAdvertisingConfigurationRepository
import com.fenlelia.android.saitama.infrastructure.repository.SaitamaHttpClient
import com.fenlelia.android.saitama.infrastructure.repository.mapper.AdvertisingConfigurationMapper
import com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.SharedPreferencesUserConsentRepository
import com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.SharedPreferencesWrapper
import com.fenlelia.android.saitama.ui.AdvertisingViewModel
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Stateless holder: each call to get() returns a new Module, and the site and environment are
 * captured into that module's definitions.
 */
object SaitamaAdvertisingModule {

    /**
     * Defaults give a PRODUCTION module with a null appVersion, which is passed straight into
     * AdvertisingContext. Passing Environment.PLACEHOLDER switches the product factory to
     * placeholders and drops any host app-user provider.
     */
    fun get(
        site: Site,
        environment: Environment = Environment.PRODUCTION,
        appVersion: String? = null
    ): Module =
        module {
            // Each type is declared exactly once across these sections, so no definition overrides
            // another. Koin resolves dependencies by type when an instance is created, so the
            // order of these calls does not matter.
            displayUser(environment)
            amazon(site, environment)
            common(site, environment, appVersion)
            configuration(site)
            google(environment)
            selmeMex(environment)
            notification()
            product(environment)
            userSync()
            providers(environment)
            // Created eagerly when the Koin context starts, which forces SelmemexService and
            // GoogleMobileAds, and everything they depend on, to be built at startup rather than
            // on first use.
            single<SaitamaInitializer>(createdAtStart = true) {
                SaitamaInitializer(
                    get<SelmemexService>(),
                    get<GoogleMobileAds>()
                )
            }
        }

    private fun Module.providers(environment: Environment) {
        // Client-side providers are optional, so they are resolved with getOrNull
        single<ExperimentationProvider> {
            ExperimentationProvider(saitamaClientExperimentationProvider = getOrNull<SaitamaClientExperimentationProvider>())
        }
        single<FenleliaAdvertisingAppUserProvider> {
            FenleliaAdvertisingAppUserProvider(
                provider = if (environment != Environment.PLACEHOLDER) getOrNull<SaitamaClientFenleliaAdvertisingAppUserProvider>() else null
            )
        }
    }

    private fun Module.common(
        site: Site,
        environment: Environment,
        appVersion: String?
    ) {
        // This single Json instance is shared by SaitamaHttpClient and
        // AdvertisingConfigurationMapper, so a change here affects both request handling and
        // configuration mapping.
        single<Json> {
            Json {
                // Payload fields with no matching property are skipped instead of throwing during
                // decoding.
                ignoreUnknownKeys = true
                // Properties still holding their default value are written out when encoding
                // instead of being omitted.
                encodeDefaults = true
            }
        }

        // One client is shared across the container. In this module only PixelRepositoryHttp
        // receives it; KaniranteUserAudienceHttpClient is constructed without it.
        single<OkHttpClient> {
            OkHttpClient()
        }

        // Because GoogleMobileAds is eager and needs this context, building it at startup also
        // builds the notification listener chain registered in notification().
        single<AdvertisingContext> {
            AdvertisingContext(
                site,
                environment,
                appVersion,
                get<AdvertisingContext.AdvertisingContextNotificationListener>()
            )
        }
    }

    private fun Module.amazon(
        site: Site,
        environment: Environment
    ) {
        // Nothing in this module requests AmazonPublisherServices, so createdAtStart is what
        // instantiates it when the Koin context starts. The activityContext argument is whatever
        // Context the container provides.
        single<AmazonPublisherServices>(createdAtStart = true) {
            AmazonPublisherServices(
                site = site,
                activityContext = get<Context>(),
                environment = environment
            )
        }
    }

    private fun Module.product(
        environment: Environment
    ) {
        single<ProductFactory> {
            // The placeholder branch takes no dependencies, so the renderer registry,
            // CustomAdListener and pixel chain are not built through this binding. Example:
            // Environment.PLACEHOLDER yields PlaceHolderProductFactory; PRODUCTION yields
            // GoogleProductFactory.
            if (environment == Environment.PLACEHOLDER) {
                PlaceHolderProductFactory()
            } else {
                GoogleProductFactory(
                    get<SaitamaInternalNativeRendererRegistry>(),
                    get<CustomAdListener>(),
                    get<ExperimentationProvider>()
                )
            }
        }
    }

    private fun Module.configuration(
        site: Site
    ) {
        // Bound to the AdvertisingViewModel interface as a singleton, so every consumer shares one
        // controller together with its use cases, mapper and context.
        single<AdvertisingViewModel> {
            AdvertisingViewModelController(
                get<GetAdvertisingConfigurationUseCase>(),
                get<AdvertisingContext>(),
                get<AdvertisingConfigurationMapper>(),
                get<RefreshSelmemexUseCase>(),
                get<RefreshDisplayUserUseCase>()
            )
        }
        single<SaitamaApiClientUrlProvider> {
            DefaultSaitamaApiClientUrlProvider(site = site)
        }
        single<SaitamaHttpClient> {
            // The consent repository lets the HTTP client read stored IAB consent, which is backed
            // by the shared SharedPreferencesWrapper from userSync().
            SaitamaHttpClient(
                get<SaitamaApiClientUrlProvider>(),
                get<Json>(),
                get<IabUserConsentRepository>()
            )
        }
        single<GetAdvertisingConfigurationUseCase> {
            GetAdvertisingConfigurationUseCase(
                advertisingConfigurationRepository = get()
            )
        }
        single<AdvertisingConfigurationMapper> {
            // This single mapper instance is injected both into the view model controller and into
            // the HTTP repository. The listeners it receives come from notification(), and its
            // product factory from product().
            AdvertisingConfigurationMapper(
                get<Position.StatusListener>(),
                get<AdvertisingProduct.ProductListener>(),
                get<Json>(),
                get<ProductFactory>()
            )
        }
        single<AdvertisingConfigurationRepository> {
            // Resolving this repository pulls in the HTTP client, the mapper and, through the
            // mapper, the environment-dependent ProductFactory.
            HttpAdvertisingConfigurationRepository(
                get<SaitamaHttpClient>(),
                get<AdvertisingConfigurationMapper>(),
                get<AdvertisingContext>(),
                get<ExperimentationProvider>()
            )
        }
    }

    private fun Module.displayUser(
        environment: Environment
    ) {
        single<RefreshDisplayUserUseCase> {
            // The use case gets the environment value directly plus consent, advertising id, local
            // and remote display-user stores. In this module those stores resolve to the
            // shared-preferences and HTTP implementations.
            RefreshDisplayUserUseCase(
                environment,
                get<IabUserConsentRepository>(),
                get<GoogleAdvertisingIdentifierRepository>(),
                get<SharedPreferencesDisplayUserRepository>(),
                get<HttpDisplayUserRepository>(),
                get<ExperimentationProvider>()
            )
        }
        single<HttpDisplayUserRepository> {
            HttpDisplayUserRepository(
                kaniranteUserAudienceHttpClient = get()
            )
        }
        single<SharedPreferencesDisplayUserRepository> {
            // Uses the same SharedPreferencesWrapper singleton as the consent repository, so both
            // stores read the same preferences wrapper.
            SharedPreferencesDisplayUserRepository(
                sharedPreferencesWrapper = get<SharedPreferencesWrapper>()
            )
        }
        single<KaniranteUserAudienceHttpClient> {
            KaniranteUserAudienceHttpClient()
        }
    }

    private fun Module.google(
        environment: Environment
    ) {
        single<CustomAdListener> {
            // The pixel listener is built only when something requests CustomAdListener. In this
            // module that is GoogleProductFactory, so a PLACEHOLDER environment never creates it
            // through product().
            CustomAdListenerPixel(
                get<PixelUrlExtractor>(),
                get<PixelRepository>(),
                get<ExperimentationProvider>()
            )
        }
        single<PixelUrlExtractor> {
            PixelUrlExtractor()
        }
        single<GoogleAdvertisingIdentifierRepository> {
            GoogleAdvertisingIdentifierRepository(
                context = get<Context>()
            )
        }
        // Eager, and also requested by SaitamaInitializer. Both paths get the same singleton, so
        // whichever is created first builds it and the other reuses it.
        single<GoogleMobileAds>(createdAtStart = true) {
            GoogleMobileAds(
                get<Context>(),
                environment,
                get<AdvertisingContext>()
            )
        }
        single<PixelRepository> {
            PixelRepositoryHttp(
                client = get<OkHttpClient>()
            )
        }
        single<SaitamaInternalNativeRendererRegistry> {
            // A host app may register its own renderer registry. Without one, the internal
            // registry receives null.
            SaitamaInternalNativeRendererRegistry(
                saitamaClientNativeRendererRegistry = getOrNull<SaitamaClientNativeRendererRegistry>()
            )
        }
    }

    private fun Module.selmeMex(
        environment: Environment
    ) {
        single<SelmemexService> {
            // Built at startup because SaitamaInitializer depends on it. Its app-user provider may
            // wrap null, per the rule in providers().
            SelmemexService(
                get<FenleliaAdvertisingAppUserProvider>(),
                get<ExperimentationProvider>(),
                get<LRAtsWrapper>(),
                environment
            )
        }
        // LRAtsWrapper is the abstraction consumed by SelmemexService, and this binding supplies
        // the mediation-adapter implementation.
        single<LRAtsWrapper> {
            LRAtsMediationAdapterWrapper()
        }
        single<RefreshSelmemexUseCase> {
            RefreshSelmemexUseCase(
                selmemexService = get()
            )
        }
    }

    private fun Module.notification() {
        single<AdvertisingProduct.ProductListener> {
            // Every product event handed to this listener goes to both the tracker and the logger.
            // The listener is injected into AdvertisingConfigurationMapper.
            GlobalAdvertisingProductListener(
                get<AdvertisingProductMushroomTracker>(),
                get<AdvertisingProductLogger>()
            )
        }
        single<Position.StatusListener> {
            GlobalPositionStatusListener(
                logger = get()
            )
        }
        single<MushroomTrackerWrapper> {
            MushroomTrackerWrapper()
        }
        single<AdvertisingContextNotificationLogger> {
            AdvertisingContextNotificationLogger()
        }
        single<AdvertisingProductLogger> {
            AdvertisingProductLogger()
        }
        single<PositionStatusLogger> {
            PositionStatusLogger()
        }
        single<AdvertisingContextNotificationMushroomTracker> {
            AdvertisingContextNotificationMushroomTracker(
                mushroomTrackerWrapper = get()
            )
        }
        single<AdvertisingProductMushroomTracker> {
            AdvertisingProductMushroomTracker(
                mushroom = get()
            )
        }
        single<AdvertisingContext.AdvertisingContextNotificationListener> {
            // Injected into AdvertisingContext. Because GoogleMobileAds eagerly requests that
            // context, this listener and its tracker and logger are created at startup.
            GlobalAdvertisingContextNotificationListener(
                get<AdvertisingContextNotificationMushroomTracker>(),
                get<AdvertisingContextNotificationLogger>()
            )
        }
    }

    private fun Module.userSync() {
        single<SharedPreferencesWrapper> {
            SharedPreferencesWrapper(
                context = androidApplication()
            )
        }
        single<IabUserConsentRepository> {
            SharedPreferencesUserConsentRepository(
                sharedPreferencesWrapper = get<SharedPreferencesWrapper>()
            )
        }
    }
}
