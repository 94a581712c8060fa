/*
 * Registers app-wide helpers, validators, formatters and shared library objects with a Koin
 * module. The object applies itself to a Module passed in by the caller, and each line binds one
 * type to a definition value declared elsewhere. Koin runs a definition only when its type is
 * first requested, so the order of the lines below has no effect, and a definition may depend on a
 * type registered later or in another module. Types registered with factory give a new instance on
 * every request. The eight registered with single are built once and shared for the life of the
 * Koin container.
 */
package com.zaltafen.app.base.koin.modules

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.gson.Gson
import com.zaltafen.app.apply.datasource.mapper.AnswerDbMapper
import com.zaltafen.app.apply.domain.mapper.OfferApplicationValidator
import com.zaltafen.app.appupdate.InAppUpdateWrapper
import com.zaltafen.app.appupdate.UpdateTypeCalculator
import com.zaltafen.app.autocomplete.datasource.impl.AutocompleteFactory
import com.zaltafen.app.avatar.PhotoUriProvider
import com.zaltafen.base.screen.ScreenDensityProvider
import com.zaltafen.base.screen.ScreenSizeProvider
import com.zaltafen.app.base.StringProvider
import com.zaltafen.app.base.auth.Impersonator
import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.datasource.CacheStatsTracker
import com.zaltafen.app.base.datasource.api.model.PushVisualizationData
import com.zaltafen.app.base.datasource.api.oauth.CountryListener
import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.events.form.FieldErrorMessages
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.base.utils.Base64Encoder
import com.zaltafen.app.base.utils.EmailIntentFactory
import com.zaltafen.app.base.utils.ExternalUriFileDownloader
import com.zaltafen.app.base.utils.LoggersConfig
import com.zaltafen.app.base.utils.OrientationUtils
import com.zaltafen.app.base.utils.PersonalCvFileInfoProvider
import com.zaltafen.base.screen.ScreenDensity
import com.zaltafen.base.screen.ScreenSize
import com.zaltafen.app.base.utils.ShareUrlFactory
import com.zaltafen.app.base.utils.UriToIntentConverter
import com.zaltafen.app.base.utils.UrlParser
import com.zaltafen.app.base.utils.country.CountryAwareResourcesProvider
import com.zaltafen.app.base.view.Navigation
import com.zaltafen.app.base.view.formatter.BooleanFormatter
import com.zaltafen.app.base.view.notification.ScreenNotificator
import com.zaltafen.app.base.view.notification.ScreenNotificatorErrorMapper
import com.zaltafen.app.base.view.notification.SnackBarNotificator
import com.zaltafen.app.base.view.widget.LottieFlags
import com.zaltafen.app.choosecountry.view.DeviceLocalesProvider
import com.zaltafen.app.company.description.datasource.HardcodedSocialNetworksExperiment
import com.zaltafen.app.companymicrosite.view.util.UrlFixer
import com.zaltafen.app.consent.ConsentUrlFactory
import com.zaltafen.app.cvedit.education.domain.CvEditEducationValidator
import com.zaltafen.app.cvedit.experience.domain.usecase.CvExperienceRules
import com.zaltafen.app.cvedit.futurejob.domain.CvEditFutureJobValidator
import com.zaltafen.app.cvedit.personaldata.domain.CvPersonalDataValidator
import com.zaltafen.app.cvedit.personaldata.domain.ZipCodeLegacyValidator
import com.zaltafen.app.cvedit.review.view.presenter.ExperienceReviewValidator
import com.zaltafen.app.debug.DebugDrawerConfigurator
import com.zaltafen.app.dictionary.domain.filterer.DictionaryFilterer
import com.zaltafen.app.dictionary.domain.filterer.SalaryRangeMinMaxCalculator
import com.zaltafen.app.login.SmartLockAssistant
import com.zaltafen.app.myoffers.ApplicationsListFragmentFactory
import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator
import com.zaltafen.app.offerlist.view.mapper.SeparatorLabelCreator
import com.zaltafen.app.offerreport.domain.usecase.ReportOfferValidator
import com.zaltafen.app.offers.domain.usecase.DayMomentClockConfig
import com.zaltafen.app.sdrn.SDRNFactory
import com.zaltafen.app.search.domain.model.CampaignSegmentationFactory
import com.zaltafen.app.signup.domain.validator.PasswordValidator
import com.zaltafen.app.signup.domain.validator.SignUpValidator
import com.zaltafen.app.signupexperiences.domain.SignupExperiencesValidator
import com.zaltafen.app.signupexperiences.domain.mapper.SignupExperiencesMapper
import com.zaltafen.app.signuppersonaldata.domain.SignupPersonalDataValidator
import com.zaltafen.app.signuppreferences.domain.SignupPreferencesValidator
import com.zaltafen.app.signuppreferences.domain.usecase.SignupPreferencesAgent
import com.zaltafen.app.signupvalidation.view.fragment.CountDownTimerAdapter
import com.squareup.otto.Bus
import com.squareup.picasso.Picasso
import org.koin.core.module.Module

/**
 * Declared as a stateless object that implements the function type (Module) -> Unit, so callers
 * can apply it as OthersModuleInvoke(module) or pass it wherever such a function is expected.
 */
internal object OthersModuleInvoke : (Module) -> Unit {
    /**
     * Only adds definitions and creates nothing itself. The explicit type argument on each call is
     * the lookup key, so consumers must ask for exactly that type, for example
     * get<PasswordValidator>(), and not for the concrete class a definition returns. Each type
     * appears once in this list, so no two lines here compete for the same key.
     */
    override fun invoke(module: Module) {
        // A factory builds a new PasswordValidator on every injection, so no state it holds is
        // shared between consumers.
        module.factory<PasswordValidator>(definition = PasswordValidatorDefinition)
        module.factory<SignupPreferencesValidator>(definition = SignupPreferencesValidatorDefinition)
        // A single means one Navigation is shared by every consumer, so any state it keeps is seen
        // app-wide. Switching it to factory would give each caller its own instance.
        module.single<Navigation>(definition = NavigationDefinition)
        module.factory<PhotoUriProvider>(definition = PhotoUriProviderDefinition)
        module.factory<AutocompleteFactory>(definition = DefaultAutocompleteFactory)
        module.factory<SeparatorLabelCreator>(definition = DefaultSeparatorLabelCreator)
        module.factory<AnswerDbMapper>(definition = AnswerDbMapperDefinition)
        module.factory<SignupPreferencesAgent>(definition = SignupPreferencesAgentDefinition)
        module.factory<UrlParser>(definition = UrlParserDefinition)
        module.factory<ConsentUrlFactory>(definition = ConsentUrlFactoryDefinition)
        // Session is a factory, so each consumer gets a separate instance. Anything that must be
        // shared across consumers cannot live in the fields of that instance.
        module.factory<Session>(definition = SessionDefinition)
        module.factory<SignupPersonalDataValidator>(definition = SignupPersonalDataValidatorDefinition)
        module.factory<CampaignSegmentationFactory>(definition = CampaignSegmentationFactoryDefinition)
        module.factory<DomainErrorHandler>(definition = DomainErrorHandlerDefinition)
        module.factory<FieldErrorMessages>(definition = FieldErrorMessagesDefinition)
        module.factory<CvEditEducationValidator>(definition = CvEditEducationValidatorDefinition)
        // One PushVisualizationData is shared, so what one consumer writes into it is what every
        // other consumer reads.
        module.single<PushVisualizationData>(definition = PushVisualizationDataDefinition)
        module.factory<ZipCodeLegacyValidator>(definition = ZipCodeValidatorDefinition)
        module.factory<SignUpValidator>(definition = SignUpValidatorDefinition)
        module.factory<OfferDetailLabelCreator>(definition = OfferDetailLabelCreatorDefinition)
        module.factory<DeviceLocalesProvider>(definition = DeviceLocalesProviderDefinition)
        module.factory<CountryAwareResourcesProvider>(definition = CountryAwareResourcesProviderDefinition)
        module.factory<LottieFlags>(definition = LottieFlagsDefinition)
        module.factory<UriToIntentConverter>(definition = UriToIntentConverterDefinition)
        module.factory<SignupExperiencesMapper>(definition = SignupExperiencesMapperDefinition)
        module.factory<ShareUrlFactory>(definition = ShareUrlFactoryDefinition)
        module.factory<OfferApplicationValidator>(definition = OfferApplicationValidatorDefinition)
        module.factory<BooleanFormatter>(definition = BooleanFormatterDefinition)
        module.factory<ReportOfferValidator>(definition = ReportOfferValidatorDefinition)
        module.factory<SignupExperiencesValidator>(definition = SignupExperiencesValidatorDefinition)
        module.factory<SalaryRangeMinMaxCalculator>(definition = SalaryRangeMinMaxCalculatorDefinition)
        module.factory<CvPersonalDataValidator>(definition = CvPersonalDataValidatorDefinition)
        module.factory<Base64Encoder>(definition = Base64EncoderDefinition)
        module.factory<CvEditFutureJobValidator>(definition = CvEditFutureJobValidatorDefinition)
        module.factory<EmailIntentFactory>(definition = EmailIntentFactoryDefinition)
        module.factory<DictionaryFilterer>(definition = DictionaryFiltererDefinition)
        // A single here routes every caller through the same UseCaseExecutor instance.
        module.single<UseCaseExecutor>(definition = UseCaseExecutorDefinition)
        // One Picasso instance lets all image requests share its memory cache and dispatcher. A
        // factory would build a separate cache for each request.
        module.single<Picasso>(definition = PicassoDefinition)
        // Otto delivers an event only to subscribers registered on the same Bus object, so this
        // must stay single. Under factory, posters and subscribers would hold different buses and
        // events would not arrive.
        module.single<Bus>(definition = BusDefinition)
        // A Gson instance is thread-safe and reusable, so one shared instance avoids rebuilding
        // its type adapter cache for each consumer.
        module.single<Gson>(definition = GsonDefinition)
        module.factory<DebugDrawerConfigurator>(definition = DebugDrawerConfiguratorDefinition)
        module.factory<Impersonator>(definition = ImpersonatorDefinition)
        module.factory<CountDownTimerAdapter>(definition = CountDownTimerAdapterDefinition)
        // SmartLockAssistant is shared as a single, so every screen that injects it talks to the
        // same instance.
        module.single<SmartLockAssistant>(definition = DefaultSmartLockAssistant)
        // ScreenDensity and ScreenSize are registered both directly and through their provider
        // types on the following lines. These are four separate keys, so requesting one never
        // returns another.
        module.factory<ScreenDensity>(definition = DefaultScreenDensity)
        module.factory<ScreenSize>(definition = DefaultScreenSize)
        module.factory<ScreenDensityProvider>(definition = DefaultScreenDensityProvider)
        module.factory<ScreenSizeProvider>(definition = DefaultScreenSizeProvider)
        // Like the other validators in this list, it is a factory, so each presenter that injects
        // it gets its own instance.
        module.factory<ExperienceReviewValidator>(definition = DefaultExperienceReviewValidator)
        module.factory<StringProvider>(definition = DefaultStringProvider)
        module.factory<ScreenNotificator>(definition = DefaultScreenNotificator)
        module.factory<SnackBarNotificator>(definition = DefaultSnackBarNotificator)
        // The type key is ScreenNotificatorErrorMapper, whatever the definition's name says.
        // Consumers resolve it by this type.
        module.factory<ScreenNotificatorErrorMapper>(definition = DefaultSreeenNotificatorErrorMapper)
        module.factory<SDRNFactory>(definition = DefaultSDRNFactory)
        module.factory<UrlFixer>(definition = DefaultUrlFixer)
        module.factory<OrientationUtils>(definition = DefaultOrientationUtils)
        module.factory<ApplicationsListFragmentFactory>(definition = DefaultApplicationsListFragmentFactory)
        // The last of the eight single entries, so one CountryListener instance is handed to every
        // consumer.
        module.single<CountryListener>(definition = DefaultCountryListener)
        // Resolved by the DayMomentClockConfig type. The definition named here only supplies the
        // value returned for that key.
        module.factory<DayMomentClockConfig>(definition = DefaultDayMomentLabelProvider)
        module.factory<ExternalUriFileDownloader>(definition = ExternalUriFileDownloaderDefinition)
        module.factory<HardcodedSocialNetworksExperiment>(definition = HardcodedSocialNetworksExperimentDefinition)
        module.factory<CacheStatsTracker>(definition = CacheStatsTrackerDefinition)
        module.factory<PersonalCvFileInfoProvider>(definition = PersonalCvFileInfoProviderDefinition)
        module.factory<CvExperienceRules>(definition = CvExperienceRulesDefinition)
        // LoggersConfig is a factory, so each request runs the definition again instead of reusing
        // an earlier result.
        module.factory<LoggersConfig>(definition = NoOpLoggersConfigDefinition)
        module.factory<UpdateTypeCalculator>(definition = UpdateTypeCalculatorDefinition)
        // AppUpdateManager comes from the Play Core library. It is registered as a factory, so
        // each request for it through Koin runs the definition again.
        module.factory<AppUpdateManager>(definition = AppUpdateManagerDefinition)
        // UpdateTypeCalculator, AppUpdateManager and InAppUpdateWrapper are all factories. Keeping
        // state across requests would require changing them to single.
        module.factory<InAppUpdateWrapper>(definition = InAppUpdateWrapperDefinition)
    }
}
