/*
 * Builds the Koin module that wires the advertising stack for one site, environment and optional
 * app version. These three arguments are captured by the definitions and passed straight into the
 * objects that need them. Every binding is a single, so each type is built once per Koin container
 * and shared. Most bindings are created lazily on first lookup, which is why a definition can
 * depend on one declared further down. Requests flow from the view model controller through the
 * configuration use case and HTTP repository into the mapper, which builds products through the
 * product factory and reports to global listeners. Three bindings are eager, so the Google, Amazon
 * and initializer graphs are built as soon as the container starts.
 */
package com.fenlelia.android.saitama

import android.content.Context
import com.fenlelia.android.saitama.application.GetAdvertisingConfigurationUseCase
import com.fenlelia.android.saitama.application.RefreshAauidUseCase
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
import com.fenlelia.android.saitama.domain.product.GoogleAdManagerRequestFactory
import com.fenlelia.android.saitama.domain.product.GoogleProductFactory
import com.fenlelia.android.saitama.domain.product.PlaceHolderProductFactory
import com.fenlelia.android.saitama.domain.product.ProductFactory
import com.fenlelia.android.saitama.domain.site.Site
import com.fenlelia.android.saitama.domain.usersync.aauid.FenleliaAdvertisingUserRepository
import com.fenlelia.android.saitama.domain.usersync.userid.FenleliaAdvertisingAppUserProvider
import com.fenlelia.android.saitama.domain.usersync.userid.SaitamaClientFenleliaAdvertisingAppUserProvider
import com.fenlelia.android.saitama.infrastructure.amazon.AmazonPublisherServices
import com.fenlelia.android.saitama.infrastructure.android.AdvertisingViewModelController
import com.fenlelia.android.saitama.infrastructure.configuration.HttpClientConfiguration
import com.fenlelia.android.saitama.infrastructure.configuration.SaitamaInitializer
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
import com.fenlelia.android.saitama.infrastructure.notification.GlobalAdvertisingContextConfigurationListener
import com.fenlelia.android.saitama.infrastructure.notification.GlobalAdvertisingProductListener
import com.fenlelia.android.saitama.infrastructure.notification.GlobalPositionStatusListener
import com.fenlelia.android.saitama.infrastructure.notification.log.AdvertisingContextConfigurationLogger
import com.fenlelia.android.saitama.infrastructure.notification.log.AdvertisingProductLogger
import com.fenlelia.android.saitama.infrastructure.notification.log.PositionStatusLogger
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.AdvertisingContextConfigurationMushroomTracker
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.AdvertisingProductMushroomTracker
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.MushroomTrackerWrapper
import com.fenlelia.android.saitama.infrastructure.repository.HttpAdvertisingConfigurationRepository
import com.fenlelia.android.saitama.infrastructure.repository.mapper.AdvertisingConfigurationMapper
import com.fenlelia.android.saitama.infrastructure.usersync.repository.InfrastructureFenleliaAdvertisingUserRepository
import com.fenlelia.android.saitama.infrastructure.usersync.repository.http.HttpAauidRepository
import com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.SharedPreferencesAauidRepository
import com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.SharedPreferencesUserConsentRepository
import com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.SharedPreferencesWrapper
import com.fenlelia.android.saitama.ui.AdvertisingViewModel
import com.fenlelia.android.saitama.ui.listadapter.strategy.DefaultPreLoadStrategy
import com.fenlelia.android.saitama.ui.listadapter.strategy.NoPreLoadStrategy
import com.fenlelia.android.saitama.ui.listadapter.strategy.PreLoadStrategyProvider
import com.fenlelia.android.saitama.ui.listadapter.strategy.SameViewportDistancePreLoadStrategy
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Holds no state of its own; each call to get builds a fresh Module from its arguments, and
 * nothing is cached between calls.
 */
object SaitamaAdvertisingModule {
    /**
     * environment defaults to PRODUCTION and appVersion to null. appVersion reaches only
     * AdvertisingContext.versionCode, while environment is both tested inside definitions and
     * handed to several constructors.
     */
    fun get(
        site: Site,
        environment: Environment = Environment.PRODUCTION,
        appVersion: String? = null
    ): Module = module {
        // General Dependencies
        single<Json> {
            // One Json instance is shared by HttpClientConfiguration and
            // AdvertisingConfigurationMapper, so both decode and encode with the same settings.
            Json {
                // Lets decoding succeed when a payload carries fields the target classes do not
                // declare, instead of throwing.
                ignoreUnknownKeys = true
                // Writes properties even when they still hold their default values, so encoded
                // output contains every field.
                encodeDefaults = true
            }
        }
        single<HttpClientConfiguration> {
            HttpClientConfiguration(
                json = get()
            )
        }
        // androidApplication() requires the container to have been started with an Android
        // context, otherwise resolving this fails. The one wrapper backs both the consent and the
        // aauid shared-preferences repositories.
        single<SharedPreferencesWrapper> { SharedPreferencesWrapper(androidApplication()) }

        //Advertising Context
        single<AdvertisingContext.ConfigurationListener> {
            GlobalAdvertisingContextConfigurationListener(
                mushroomTracker = get(),
                logger = get()
            )
        }
        // Built from the arguments of get rather than from Koin lookups, with the global
        // configuration listener attached; versionCode may be null.
        single<AdvertisingContext> {
            AdvertisingContext(
                site = site,
                environement = environment,
                versionCode = appVersion,
                configurationListener = get()
            )
        }

        // Advertising Configuration Use Case
        single<AdvertisingConfigurationRepository> {
            // Resolves its seven collaborators by parameter type, so the first lookup of this
            // repository also builds the mapper, consent and user repositories and the
            // experimentation provider.
            HttpAdvertisingConfigurationRepository(
                httpClientConfiguration = get(),
                advertisingConfigurationMapper = get(),
                advertisingContext = get(),
                saitamaNativeRendererRegistry= get(),
                experimentationProvider = get(),
                iabUserConsentRepository = get(),
                fenleliaAdvertisingUserRepository = get()
            )
        }
        single<GetAdvertisingConfigurationUseCase> {
            GetAdvertisingConfigurationUseCase(
                advertisingConfigurationRepository = get(),
                advertisingContext = get()
            )
        }

        //Advertising ViewModel
        single<AdvertisingViewModel> {
            // Bound as a single rather than as a per-screen view model definition, so every
            // injection of AdvertisingViewModel receives the same controller for as long as the
            // container lives.
            AdvertisingViewModelController(
                getAdvertisingConfigurationUseCase = get(),
                advertisingContext = get(),
                advertisingConfigurationMapper = get(),
                refreshAauidUseCase = get(),
                refreshSelmemexUseCase = get()
            )
        }

        //Advertising Configuration Mapper
        single<AdvertisingConfigurationMapper> {
            // Receives the global status and product listeners, so every position and product it
            // maps reports to the same logger and tracker instances.
            AdvertisingConfigurationMapper(
                positionStatusListener = get(),
                advertisingProductListener = get(),
                json = get(),
                experimentationProvider = get(),
                productFactory = get()
            )
        }

        //Advertising Product
        single<ProductFactory> {
            // The environment is checked once, when this single is first built. PLACEHOLDER yields
            // PlaceHolderProductFactory, and none of the Google collaborators are resolved. Any
            // other value, for example PRODUCTION, yields GoogleProductFactory.
            if (environment == Environment.PLACEHOLDER) {
                PlaceHolderProductFactory()
            } else {
                GoogleProductFactory(
                    googleNativeRendererRegistry = get(),
                    customAdListener = get(),
                    googleAdManagerRequestFactory = get(),
                    experimentationProvider = get()
                )
            }
        }
        single<GoogleAdManagerRequestFactory> {
            GoogleAdManagerRequestFactory()
        }

        // Advertising Native
        single<PixelUrlExtractor> { PixelUrlExtractor() }
        single<CustomAdListener> {
            CustomAdListenerPixel(
                pixelUrlExtractor = get(),
                pixelRepository = get(),
                experimentationProvider = get()
            )
        }
        // A default-configured client; PixelRepositoryHttp receives it below.
        single<OkHttpClient> { OkHttpClient() }
        single<PixelRepository> {
            PixelRepositoryHttp(okHttpClient = get())

        }
        // Advertising User Id
        single<FenleliaAdvertisingAppUserProvider> {
            // In PLACEHOLDER the client provider is forced to null even if the host app has bound
            // one. Otherwise getOrNull returns the host binding, or null when none exists. The
            // wrapper therefore has to handle both cases.
            FenleliaAdvertisingAppUserProvider(
                clientFenleliaAdvertisingAppUserProvider =
                if (environment != Environment.PLACEHOLDER) {
                    getOrNull()
                } else null
            )
        }
        single<IabUserConsentRepository> {
            SharedPreferencesUserConsentRepository(sharedPreferencesWrapper = get())
        }
        single<GoogleAdvertisingIdentifierRepository> {
            GoogleAdvertisingIdentifierRepository(context = get())
        }
        // Combines consent, the app user provider, aauid storage and the Google advertising
        // identifier. The environment is passed in directly rather than read from
        // AdvertisingContext.
        single<RefreshAauidUseCase> {
            RefreshAauidUseCase(
                environment = environment,
                iabUserConsentRepository = get(),
                fenleliaAdvertisingAppUserProvider = get(),
                fenleliaAdvertisingUserRepository = get(),
                googleAdvertisingIdentifierRepository = get(),
                experimentationProvider = get()
            )
        }
        single<SharedPreferencesAauidRepository> {
            SharedPreferencesAauidRepository(
                sharedPreferencesWrapper = get()
            )
        }
        // Takes site and environment straight from the arguments of get, alongside the shared HTTP
        // configuration.
        single<HttpAauidRepository> {
            HttpAauidRepository(
                httpClientConfiguration = get(),
                site = site,
                environment = environment
            )
        }
        // Both aauid repositories above are bound under their concrete classes, so get() can
        // resolve each of them separately for this combined repository.
        single<FenleliaAdvertisingUserRepository> {
            InfrastructureFenleliaAdvertisingUserRepository(
                httpAauidRepository = get(),
                sharedPreferencesAauidRepository = get()
            )
        }

        // Mushroom Click Tracker
        single<MushroomTrackerWrapper> {
            // One wrapper instance is shared by both mushroom trackers below.
            MushroomTrackerWrapper()
        }
        single<AdvertisingContextConfigurationLogger> {
            AdvertisingContextConfigurationLogger()
        }
        single<AdvertisingProductLogger> {
            AdvertisingProductLogger()
        }
        single<PositionStatusLogger> {
            PositionStatusLogger()
        }
        single<AdvertisingContextConfigurationMushroomTracker> {
            AdvertisingContextConfigurationMushroomTracker(
                mushroomWrapper = get()
            )
        }
        single<AdvertisingProductMushroomTracker> {
            AdvertisingProductMushroomTracker(
                mushroomWrapper = get()
            )
        }
        // Each product event goes to both the mushroom tracker and the logger.
        single<AdvertisingProduct.ProductListener> {
            GlobalAdvertisingProductListener(
                mushroomTracker = get(),
                logger = get()
            )
        }
        single<Position.StatusListener> {
            // Position status events are logged only; no tracker is attached here.
            GlobalPositionStatusListener(
                logger = get()
            )
        }

        // Preload Strategies
        single<NoPreLoadStrategy> { NoPreLoadStrategy() }
        single<DefaultPreLoadStrategy> { DefaultPreLoadStrategy() }
        single<SameViewportDistancePreLoadStrategy> { SameViewportDistancePreLoadStrategy() }
        // All three strategies are singles, so the provider holds the same strategy instances that
        // any other injection point would receive.
        single<PreLoadStrategyProvider> {
            PreLoadStrategyProvider(
                noPreloadStrategy = get(),
                defaultPreLoadStrategy = get(),
                sameViewportPreLoadStrategy = get()
            )
        }

        // Consent
        single<RefreshSelmemexUseCase>{
            // Its single dependency is resolved by the type of the constructor's first parameter.
            RefreshSelmemexUseCase(
                this.get()
            )
        }

        // Google Adds
        single<GoogleMobileAds>(createdAtStart = true) {
            // createdAtStart makes Koin build this when the container starts rather than on first
            // lookup; environment comes from the arguments of get.
            GoogleMobileAds(get(), environment)
        }

        // Google Native Renderers
        single<SaitamaInternalNativeRendererRegistry>{
            // getOrNull yields null when the host app binds no client registry, so client-supplied
            // native renderers are optional.
            SaitamaInternalNativeRendererRegistry(
                saitamaClientNativeRendererRegistry = getOrNull(),
            )
        }

        // Also eager; it receives site and environment from the arguments of get plus one
        // Koin-resolved dependency.
        single<AmazonPublisherServices>(createdAtStart = true) {
            AmazonPublisherServices(site, get(), environment)
        }

        // Selmemex - ATS
        single<LRAtsWrapper> { LRAtsMediationAdapterWrapper() }
        // Receives the environment so Selmemex behaviour can vary with it.
        single<SelmemexService> {
            // Resolving it also builds the app user provider, the experimentation provider and the
            // ATS wrapper. Because the eager SaitamaInitializer depends on it, all of this happens
            // at container start.
            SelmemexService(
                fenleliaAdvertisingAppUserProvider = get(),
                experimentationProvider = get(),
                lrAtsWrapper = get(),
                environment = environment
            )
        }

        // Saitama Client - Custom Experimentation Provider
        single<ExperimentationProvider> {
            // Wraps an optional host-supplied provider. getOrNull returns null when the host binds
            // none, so the module still resolves without a client binding.
            ExperimentationProvider(
                clientProvider = getOrNull()
            )
        }

        // Startup
        single<SaitamaInitializer>(createdAtStart = true){
            // Being eager, this forces SelmemexService and its chain to be built at start.
            // GoogleMobileAds is a single, so it receives the same instance that was created
            // eagerly above.
            SaitamaInitializer(
                selmemexService = get(),
                googleMobileAds = get()
            )
        }
    }
}
