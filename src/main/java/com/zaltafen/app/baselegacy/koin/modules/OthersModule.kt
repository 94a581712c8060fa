/*
 * Builds the Koin module that wires assorted app services. Each block tells Koin how to build one
 * type, and every `get()` argument is looked up by type in the loaded modules when that object is
 * first requested. `single` definitions are built once per Koin container and then shared, while
 * `factory` definitions build a new object on every request. A missing type fails only at request
 * time, and blocks that call `androidContext()` need the context to have been given when Koin
 * started.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.cvedit.futurejob.domain.CvEditFutureJobValidator
import com.zaltafen.app.baselegacy.view.formatter.BooleanFormatter
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.gson.Gson
import com.zaltafen.app.applications.view.list.HiddenApplicationsMenuProvider
import com.zaltafen.app.appupdate.InAppUpdateWrapper
import com.zaltafen.app.appupdate.UpdateTypeCalculator
import com.zaltafen.app.baselegacy.datasource.api.oauth.CountryListener
import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.koin.SingletonsHolder
import com.zaltafen.app.baselegacy.utils.EmailIntentFactory
import com.zaltafen.app.baselegacy.utils.FacetsUriParser
import com.zaltafen.app.baselegacy.utils.UriToIntentConverter
import com.zaltafen.app.baselegacy.utils.module.MainThreadBus
import com.zaltafen.app.baselegacy.view.Navigation
import com.zaltafen.app.baselegacy.view.activity.ErrorUiHandlerImpl
import com.zaltafen.app.baselegacy.view.notification.ScreenNotificatorErrorMapper
import com.zaltafen.app.baselegacy.view.notification.ScreenNotificatorImpl
import com.zaltafen.app.choosecountry.view.DeviceLocalesProvider
import com.zaltafen.app.consent.ConsentUrlFactory
import com.zaltafen.app.cvedit.review.view.presenter.ExperienceReviewValidator
import com.zaltafen.app.myoffers.ApplicationsListFragmentFactory
import com.zaltafen.app.myoffers.MyOffersMenuProvider
import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator
import com.zaltafen.app.signupvalidation.view.fragment.CountDownTimerAdapter
import com.zaltafen.base.application.AppVersionProvider
import com.zaltafen.base.application.AppVersionProviderImpl
import com.zaltafen.base.bitmap.OrientationUtils
import com.zaltafen.base.ui.ErrorUiHandler
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.uri.UriToByteArrayConverter
import com.zaltafen.base.utils.ExternalUriFileDownloader
import com.zaltafen.base.utils.UrlParser
import com.zaltafen.di.qualifier.CacheQualifier
import com.zaltafen.impersonator.EmptyImpersonator
import com.zaltafen.impersonator.Impersonator
import com.squareup.otto.Bus
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object OthersModule {
    /**
     * The `invoke` operator lets callers write `OthersModule()`, and each call builds a new
     * `Module` object holding the same definitions.
     */
    operator fun invoke(): Module = module {
        // Registered as `single`, so every screen that injects `Navigation` shares one instance,
        // which is built lazily on the first request.
        single {
            Navigation(
                context = get(),
                oauthAuthorizeDataSource = get(),
                countryDataSource = get(),
                session = get(),
                intentFactory = get()
            )
        }
        factory { UrlParser() }
        factory { DomainErrorHandler(get()) }
        factory { OfferDetailLabelCreator(get()) }
        factory { DeviceLocalesProvider(context = get()) }
        // Every injection builds a new converter and resolves all of its collaborators again, so
        // factory-scoped ones such as `UrlParser` and `FacetsUriParser` are new objects for each
        // converter.
        factory {
            UriToIntentConverter(
                urlParser = get(),
                session = get(),
                sdrnFactory = get(),
                intentFactory = get(),
                searchListingContract = get(),
                searchFormContract = get(),
                sendPushImpressions = get(),
                countryDataSource = get(),
                facetsUriParser = get(),
                createAccountContract = get(),
                appSettingsNotificationActivityContract = get(),
                competenciesTestBringAccessFeatureFlag = get(),
                competenciesAcceptRequestContract = get(),
                editExperienceContract = get(),
                editPersonalDataContract = get(),
                editEducationContract = get(),
                settingsContract = get(),
                helpContract = get(),
                homeContract = get(),
                browserActivityContract = get(),
                cvSeenContract = get(),
                dictionaryDataSource = get()
            )
        }
        factory {
            FacetsUriParser(
                filterSalaryPeriodApiMapper = get(),
                sinceDateApiMapper = get(),
                searchResultOrderTypeMapper = get()
            )
        }
        factory { EmailIntentFactory(context = get()) }
        factory { ConsentUrlFactory(get()) }
        // The lambda runs once, so Koin caches whatever the holder property returns at first
        // resolution and hands that same object out afterwards.
        single { SingletonsHolder.useCaseExecutor }
        // The cast registers this definition only under the `Bus` type, so a request for
        // `MainThreadBus` by its own type will not match. Being `single` means posters and
        // subscribers all use one bus.
        single { MainThreadBus() as Bus }
        single { Gson() }
        factory { EmptyImpersonator() as Impersonator }
        // The constructor arguments are fixed here, so every injected adapter gets the same
        // values, and changing them affects every screen that injects one.
        factory { CountDownTimerAdapter(15000L, 1000L) }
        factory { ExperienceReviewValidator() }
        factory { CvEditFutureJobValidator(get()) }
        // As with the bus, the cast exposes this only as `ScreenNotificator`, and each request
        // also builds a new error mapper from the definition below.
        factory { ScreenNotificatorImpl(errorMapper = get(), snackBarNotificator = get()) as ScreenNotificator }
        factory { ScreenNotificatorErrorMapper(context = get()) }
        factory { OrientationUtils(context = androidContext()) }
        single { CountryListener() }
        // The qualifier picks the definition registered under `CacheQualifier.Cache`, which keeps
        // this cache directory apart from any other definition of the same type.
        factory { ExternalUriFileDownloader(context = androidContext(), cacheDir = get(CacheQualifier.Cache)) }
        factory { UpdateTypeCalculator() }
        factory { ApplicationsListFragmentFactory(composeFeatureFlag = get()) }
        factory { MyOffersMenuProvider(countryDataSource = get(), eventTracker = get()) }
        factory { HiddenApplicationsMenuProvider(countryDataSource = get(), eventTracker = get()) }
        // A new update manager is built per request, and `InAppUpdateWrapper` below receives it
        // through a by-type `get()`.
        factory { AppUpdateManagerFactory.create(androidContext()) }
        factory {
            InAppUpdateWrapper(
                appUpdateManager = get(),
                updateTypeCalculator = get(),
                inAppUpdateFeatureFlag = get(),
                eventTracker = get(),
                appVersion = get()
            )
        }
        // `bind` makes this definition resolvable both as `AppVersionProviderImpl` and as
        // `AppVersionProvider`, unlike the single-type casts elsewhere in this module.
        factory { AppVersionProviderImpl(context = get()) } bind AppVersionProvider::class
        // This is registered only as `ErrorUiHandler`. Its `navigation` argument gets the shared
        // `Navigation` single, while the notificator is new for each handler.
        factory {
            ErrorUiHandlerImpl(
                screenNotificator = get(),
                navigation = get(),
                intentFactory = get()
            ) as ErrorUiHandler
        }
        // `orientationUtils` resolves to the factory defined above, so each converter gets its own
        // new `OrientationUtils`.
        factory { UriToByteArrayConverter(context = get(), orientationUtils = get()) }
        factory { BooleanFormatter(get()) }
    }
}
