/*
 * Builds the dependency graph for the app's data sources: given a Koin Module, it creates one
 * BeanDefinition per implementation class and saves it into the module's root scope. For most
 * classes it then binds an interface as a second lookup key. Each definition carries a lambda that
 * Koin runs only when an instance is requested. That lambda pulls constructor arguments from the
 * requesting Scope with get(), so nothing is built and no dependency is checked while this code
 * runs. Every class follows the same order: body, definition, save, then an optional bind.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.applications.datasource.detail.HideApplicationDataSource
import com.zaltafen.app.applications.datasource.detail.ObtainApplicationDetailDataSource
import com.zaltafen.app.applications.datasource.detail.impl.HideApplicationDataSourceFromApi
import com.zaltafen.app.applications.datasource.detail.impl.ObtainApplicationDetailDataSourceFromApi
import com.zaltafen.app.applications.datasource.list.ApplicationsListAccessDataSource
import com.zaltafen.app.applications.datasource.list.ApplicationsListAccessSharedPrefsDataSource
import com.zaltafen.app.applications.datasource.list.ApplicationsListDataSource
import com.zaltafen.app.applications.datasource.list.impl.ApplicationsListDataSourceFromApi
import com.zaltafen.app.apply.datasource.AnswerDataSource
import com.zaltafen.app.apply.datasource.CoverLetterDataSource
import com.zaltafen.app.apply.datasource.CurriculumsDataSource
import com.zaltafen.app.apply.datasource.LastApplyDataSource
import com.zaltafen.app.apply.datasource.OfferApplicationDataSource
import com.zaltafen.app.apply.datasource.OfferApplyDataSource
import com.zaltafen.app.apply.datasource.impl.AnswerDataSourceWithCacheAndDB
import com.zaltafen.app.apply.datasource.impl.CoverLetterDataSourceFromApiWithCache
import com.zaltafen.app.apply.datasource.impl.CurriculumsDataSourceFromApiWithCache
import com.zaltafen.app.apply.datasource.impl.OfferApplicationDataSourceFromApiWithCacheAndDB
import com.zaltafen.app.apply.datasource.impl.OfferApplyDataSourceWithCacheAndDB
import com.zaltafen.app.apply.datasource.sharedPreferences.LastApplyDataSourceSharedPreferences
import com.zaltafen.app.appusage.datasource.AppUsageTraceDataSource
import com.zaltafen.app.appusage.datasource.AppUsageTraceDateDataSource
import com.zaltafen.app.appusage.datasource.api.AppUsageTraceDataSourceApi
import com.zaltafen.app.appusage.datasource.sharedpreferences.AppUsageTraceDateDataSourcePreferences
import com.zaltafen.app.autocomplete.datasource.AutocompleteDataSource
import com.zaltafen.app.autocomplete.datasource.impl.AutocompleteDataSourceEmpty
import com.zaltafen.app.autocomplete.datasource.impl.AutocompleteDataSourceFromApi
import com.zaltafen.app.avatar.datasource.AvatarDataSource
import com.zaltafen.cv.domain.datasource.BitmapDataSource
import com.zaltafen.app.avatar.datasource.impl.AvatarDataSourceImpl
import com.zaltafen.app.avatar.datasource.impl.BitmapDataSourceImpl
import com.zaltafen.app.base.datasource.OffersDataSource
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.datasource.api.oauth.OauthAuthorizeDataSource
import com.zaltafen.app.base.datasource.api.oauth.sharedPreferences.CountryDataSourceSharedPreferences
import com.zaltafen.app.base.datasource.api.oauth.sharedPreferences.OauthAuthorizeDataSourceSharedPreferences
import com.zaltafen.app.base.datasource.impl.OffersLocalDataSource
import com.zaltafen.app.candidate.datasource.CandidateDataSource
import com.zaltafen.base.candidate.CandidateIdDataSource
import com.zaltafen.app.candidate.datasource.impl.CandidateDataSourceFromApi
import com.zaltafen.app.candidate.datasource.impl.CandidateDataSourceFromMemoryCache
import com.zaltafen.app.candidate.datasource.impl.CandidateDataSourceImpl
import com.zaltafen.app.candidate.datasource.impl.CandidateIdDataSourceFromPrefs
import com.zaltafen.company.domain.CompaniesDataSource
import com.zaltafen.app.companies.data.impl.CompaniesDataSourceFromApi
import com.zaltafen.app.company.description.datasource.CompanyProfileDataSource
import com.zaltafen.app.company.description.datasource.CompanyProfileDataSourceFromApi
import com.zaltafen.app.company.description.datasource.CompanyReportReviewDataSource
import com.zaltafen.app.company.description.datasource.ObtainCompanyBrandsDataSource
import com.zaltafen.app.company.description.datasource.ObtainCompanyProfileRatingsDataSource
import com.zaltafen.app.company.description.datasource.SearchCompanyOfferDataSource
import com.zaltafen.app.company.description.datasource.api.CompanyProfileApi
import com.zaltafen.app.company.description.datasource.impl.CompanyReportReviewDataSourceFromApi
import com.zaltafen.app.company.description.datasource.impl.ObtainCompanyProfileRatingsDataSourceFromApi
import com.zaltafen.app.company.description.datasource.impl.SearchCompanyOfferDataSourceFromApi
import com.zaltafen.app.consent.datasource.ConsentDataSource
import com.zaltafen.app.consent.datasource.impl.ConsentDataSourceFromApi
import com.zaltafen.app.consentlogin.datasource.ConsentLoginDataSource
import com.zaltafen.app.consentlogin.datasource.impl.ConsentLoginDataSourceSharedPrefs
import com.zaltafen.app.cv.datasource.ObtainCVDataSource
import com.zaltafen.app.cv.datasource.impl.ObtainCVDataSourceFromApi
import com.zaltafen.app.cvedit.cvdate.datasource.CvUpdateCvDateDataSource
import com.zaltafen.app.cvedit.cvdate.datasource.impl.CvUpdateCvDateDataSourceFromApi
import com.zaltafen.app.cvedit.education.datasource.CvEducationDataSource
import com.zaltafen.app.cvedit.education.datasource.impl.CvEducationDataSourceFromApi
import com.zaltafen.app.cvedit.experience.datasource.CvExperienceDataSource
import com.zaltafen.app.cvedit.experience.datasource.impl.CvExperienceDataSourceFromApi
import com.zaltafen.app.cvedit.futurejob.datasource.CvFutureJobDataSource
import com.zaltafen.app.cvedit.futurejob.datasource.impl.CvFutureJobDataSourceFromApi
import com.zaltafen.app.cvedit.language.data.CvLanguageDataSource
import com.zaltafen.app.cvedit.personaldata.datasource.CityDataSource
import com.zaltafen.app.cvedit.personaldata.datasource.CvPersonalDataDataSource
import com.zaltafen.app.cvedit.personaldata.datasource.ProvincesDataSource
import com.zaltafen.app.cvedit.personaldata.datasource.impl.CityDataSourceFromApi
import com.zaltafen.app.cvedit.personaldata.datasource.impl.CvPersonalDataDataSourceFromApi
import com.zaltafen.app.cvedit.personaldata.datasource.impl.ProvincesDataSourceFromApi
import com.zaltafen.app.cvedit.review.api.retrofit.ExperienceReviewDataSourceFromApi
import com.zaltafen.experiencereview.domain.ExperienceReviewDataSource
import com.zaltafen.cvseen.domain.CvSeenDataSource
import com.zaltafen.app.cvseen.datasource.impl.CvSeenDataSourceFromApi
import com.zaltafen.app.deeplinktooffersearch.data.SearchQueryParamsDataSourceFromApi
import com.zaltafen.app.deeplinktooffersearch.domain.SearchQueryParamsDataSource
import com.zaltafen.app.dictionary.datasource.CompatLegacyDictionaryDataSource
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import com.zaltafen.app.dictionary.datasource.LegacyDictionaryDataSource
import com.zaltafen.app.dictionary.datasource.PersistentDictionaryDataSource
import com.zaltafen.app.error.api.data.ApiStatusDataSourceFromValidator
import com.zaltafen.app.error.api.domain.datasource.ApiStatusDataSource
import com.zaltafen.app.favorites_online.data.FavoritesApiDataSource
import com.zaltafen.app.favorites_online.domain.FavoritesDataSource
import com.zaltafen.app.followcompany.datasource.api.FollowCompanyDataSourceFromApi
import com.zaltafen.company.domain.FollowCompanyDataSource
import com.zaltafen.app.login.datasource.LoginDataSource
import com.zaltafen.app.login.datasource.impl.LoginDataSourceFromApiAndSharedPreferences
import com.zaltafen.app.logout.datasource.LogoutDataSource
import com.zaltafen.app.logout.datasource.impl.LogoutDataSourceFromSharedPreferencesAndBDAndCache
import com.zaltafen.app.match.datasource.OfferMatchDataSourceImpl
import com.zaltafen.app.match.domain.repository.OfferMatchDataSource
import com.zaltafen.app.normalization.data.NormalizationDataSource
import com.zaltafen.app.normalization.data.NormalizationDataSourceImpl
import com.zaltafen.app.offer.data.CompanyRatingSummaryDataSource
import com.zaltafen.app.offer.data.api.CompanyRatingSummaryDataSourceFromApi
import com.zaltafen.app.offerdetail.datasource.ObtainOfferDetailsDataSource
import com.zaltafen.app.offerdetail.datasource.impl.ObtainOfferDetailDataSourceFromApi
import com.zaltafen.app.offerlist.datasource.CampaignLogosDataSource
import com.zaltafen.app.offerlist.datasource.SearchOrderDataSource
import com.zaltafen.app.offerlist.datasource.TrackClickCampaignLogoDataSource
import com.zaltafen.app.offerlist.datasource.TrackShowCampaignLogoDataSource
import com.zaltafen.app.offerlist.datasource.UnreadNewsDataSource
import com.zaltafen.app.offerlist.datasource.impl.CampaignLogosDataSourceImpl
import com.zaltafen.app.offerlist.datasource.impl.SearchOrderDataSourceFromPreferences
import com.zaltafen.app.offerlist.datasource.impl.TrackClickCampaignLogoDataSourceImpl
import com.zaltafen.app.offerlist.datasource.impl.TrackShowCampaignLogoDataSourceImpl
import com.zaltafen.app.offerreport.datasource.OfferReportDataSource
import com.zaltafen.app.offerreport.datasource.impl.OfferReportDataSourceFromApi
import com.zaltafen.app.offers.datasource.impl.AutomaticAlertDataSource
import com.zaltafen.app.offers.domain.usecase.OfferListAdInsertService
import com.zaltafen.app.personalcv.data.CandidatePersonalCvDataSourceImpl
import com.zaltafen.app.personalcv.domain.CandidatePersonalCvDataSource
import com.zaltafen.recommendations.domain.RecommendationsLegacyDataSource
import com.zaltafen.app.recommendations.datasource.impl.RecommendationsDataSourceFromApi
import com.zaltafen.app.search.datasource.AggregatorDataSource
import com.zaltafen.app.search.datasource.SearchDataSource
import com.zaltafen.app.search.datasource.SearchParamsDataSource
import com.zaltafen.app.search.datasource.impl.AggregatorDataSourceFromApiRetrofit
import com.zaltafen.app.search.datasource.impl.SearchDataSourceFromApi
import com.zaltafen.app.search.datasource.impl.SearchParamsDataSourceFromApiWithMemCache
import com.zaltafen.recentsearch.data.RecentSearchDataSourceImpl
import com.zaltafen.app.search.recent.data.api.RecentSearchApi
import com.zaltafen.app.search.recent.data.database.RecentSearchDatabaseCache
import com.zaltafen.recentsearch.domain.RecentSearchDataSource
import com.zaltafen.app.settings.data.CandidateCandidateSettingsApiDataSource
import com.zaltafen.app.settings.domain.model.CandidateSettingsLegacyDataSource
import com.zaltafen.app.signup.datasource.SignUpDataSource
import com.zaltafen.app.signup.datasource.impl.SignUpDataSourceFromApi
import com.zaltafen.app.signupexperiences.datasource.SignupExperiencesDataSource
import com.zaltafen.app.signupexperiences.datasource.impl.SignupExperiencesDataSourceFromApi
import com.zaltafen.app.signuppersonaldata.datasource.SignupPersonalDataDataSource
import com.zaltafen.app.signuppersonaldata.datasource.impl.SignupPersonalDataDataSourceFromApi
import com.zaltafen.app.signuppreferences.datasource.InterestDataSource
import com.zaltafen.app.signuppreferences.datasource.SignupPreferencesDataSource
import com.zaltafen.app.signuppreferences.datasource.impl.InterestDataSourceFromSharedPrefs
import com.zaltafen.app.signuppreferences.datasource.impl.SignupPreferencesDataSourceFromApi
import com.zaltafen.app.signupvalidation.datasource.SignupValidationDataSource
import com.zaltafen.app.signupvalidation.datasource.impl.SignupValidationDataSourceFromApi
import com.zaltafen.app.trainingads.datasource.TrainingAdsDataSource
import com.zaltafen.app.trainingads.datasource.impl.TrainingAdsDataSourceFromApi
import com.zaltafen.app.userreviews.data.api.RatedExperiencesDataSource
import com.zaltafen.app.userreviews.data.api.impl.RatedExperiencesFromApiDataSource
import com.zaltafen.app.validateemail.datasource.ValidateEmailDataSource
import com.zaltafen.app.validateemail.datasource.impl.ValidateEmailDataSourceFromApi

import kotlin.jvm.functions.Function1

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.makeOptions
import org.koin.core.definition.rootScope
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.bind

// Registers every data source definition in the module's root scope, binding implementations to their interfaces.
@Suppress("UNCHECKED_CAST")
internal object DataSourcesModuleInvoke : Function1<Module, Unit> {
    /**
     * Fills the given module in one pass and keeps no state of its own. Bodies run only on a later
     * get, so the order of registration here does not fix the order of construction.
     * CandidateDataSourceImpl is saved after the classes it consumes, while
     * RecentSearchDataSourceImpl is saved before RecentSearchApi, and both resolve their
     * dependencies the same way once the module is loaded.
     */
    operator override fun invoke(module: Module) {
        // Each body receives the requesting Scope and the call's DefinitionParameters; this one
        // ignores the parameters. Every scope.get() call infers its type from the constructor
        // parameter it fills, so changing that parameter's declared type changes which definition
        // is looked up, with no edit here. The comments inside get calls name the expected type
        // for readers; they do not affect resolution.
        val trainingAdsDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            TrainingAdsDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/(), scope.get/*TrainingAdsStateDataSource*/())
        }
        // Both flags are false: the definition neither overrides an earlier one with the same key
        // nor is created at start. Registering the same concrete class twice in this module or
        // another would be rejected instead of replacing it.
        // No secondary types are given up front. An interface is attached only through the bind
        // call after save.
        // Kind.Factory means every get returns a fresh TrainingAdsDataSourceFromApi. No state is
        // shared between consumers. The null qualifier makes the class itself the only key.
        val trainingAdsDataSourceFromApiDefinition = BeanDefinition(module.rootScope, TrainingAdsDataSourceFromApi::class, null, trainingAdsDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        // save stores the definition in the root scope under its primary key, the concrete class
        // with no qualifier. bind on the next line acts on this same definition variable, so the
        // interface key it adds belongs to the saved definition and not to a second one.
        module.rootScope.save(trainingAdsDataSourceFromApiDefinition)
        // After this bind, a request for TrainingAdsDataSource reaches this definition as well as
        // a request for TrainingAdsDataSourceFromApi. Either way each call builds a new instance
        // with its two injected dependencies.
        trainingAdsDataSourceFromApiDefinition.bind(TrainingAdsDataSource::class)
        // Needs a single dependency, the one the call comment names as SharedPreferences. If the
        // scope has no definition for that type, the failure appears on the first get of
        // ApplicationsListAccessDataSource, not while this module is being filled.
        val applicationsListAccessSharedPrefsDataSourceBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            ApplicationsListAccessSharedPrefsDataSource(scope.get/*SharedPreferences*/())
        }
        val applicationsListAccessSharedPrefsDataSourceDefinition = BeanDefinition(module.rootScope, ApplicationsListAccessSharedPrefsDataSource::class, null, applicationsListAccessSharedPrefsDataSourceBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(applicationsListAccessSharedPrefsDataSourceDefinition)
        // Consumers that depend on ApplicationsListAccessDataSource receive this
        // preferences-backed class. Swapping the implementation means changing only the class in
        // the body and definition; the bound interface stays the same.
        applicationsListAccessSharedPrefsDataSourceDefinition.bind(ApplicationsListAccessDataSource::class)
        // countryListener is passed by name, so it may move within the constructor without
        // breaking this call. The first argument is positional and must stay the constructor's
        // first parameter.
        val countryDataSourceSharedPreferencesBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CountryDataSourceSharedPreferences(scope.get/*SharedPreferences*/(), countryListener = scope.get())
        }
        val countryDataSourceSharedPreferencesDefinition = BeanDefinition(module.rootScope, CountryDataSourceSharedPreferences::class, null, countryDataSourceSharedPreferencesBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(countryDataSourceSharedPreferencesDefinition)
        // The CountryDataSource interface maps to this class. Each consumer gets a new instance,
        // so any listener state kept inside one object is not seen by another consumer.
        countryDataSourceSharedPreferencesDefinition.bind(CountryDataSource::class)
        // The single unlabelled get takes its type solely from CompatLegacyDictionaryDataSource's
        // constructor, so the call gives no hint of what is injected; read the constructor before
        // changing it.
        val compatLegacyDictionaryDataSourceBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CompatLegacyDictionaryDataSource(scope.get())
        }
        val compatLegacyDictionaryDataSourceDefinition = BeanDefinition(module.rootScope, CompatLegacyDictionaryDataSource::class, null, compatLegacyDictionaryDataSourceBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(compatLegacyDictionaryDataSourceDefinition)
        // LegacyDictionaryDataSource and DictionaryDataSource are separate keys here. The legacy
        // interface resolves to this class, while DictionaryDataSource resolves to
        // PersistentDictionaryDataSource, registered further down.
        compatLegacyDictionaryDataSourceDefinition.bind(LegacyDictionaryDataSource::class)
        // Builds the OAuth authorization store from the scope's SharedPreferences. Each get
        // returns a fresh wrapper, so anything it holds outside the preferences themselves is not
        // shared between callers.
        val oauthAuthorizeDataSourceSharedPreferencesBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            OauthAuthorizeDataSourceSharedPreferences(scope.get/*SharedPreferences*/())
        }
        val oauthAuthorizeDataSourceSharedPreferencesDefinition = BeanDefinition(module.rootScope, OauthAuthorizeDataSourceSharedPreferences::class, null, oauthAuthorizeDataSourceSharedPreferencesBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(oauthAuthorizeDataSourceSharedPreferencesDefinition)
        oauthAuthorizeDataSourceSharedPreferencesDefinition.bind(OauthAuthorizeDataSource::class)
        // Like several classes here, it takes the dependency the call comment calls
        // ApplyPublicApiDataSource. All of these obtain it through the same scope lookup at
        // creation time, so they share whatever lifetime that type's definition gives it.
        val validateEmailDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            ValidateEmailDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/())
        }
        val validateEmailDataSourceFromApiDefinition = BeanDefinition(module.rootScope, ValidateEmailDataSourceFromApi::class, null, validateEmailDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(validateEmailDataSourceFromApiDefinition)
        validateEmailDataSourceFromApiDefinition.bind(ValidateEmailDataSource::class)
        // Sign-up validation uses the same public-API client lookup as email validation above. The
        // two are bound to different interfaces, so they never compete for one key.
        val signupValidationDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            SignupValidationDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/())
        }
        val signupValidationDataSourceFromApiDefinition = BeanDefinition(module.rootScope, SignupValidationDataSourceFromApi::class, null, signupValidationDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(signupValidationDataSourceFromApiDefinition)
        signupValidationDataSourceFromApiDefinition.bind(SignupValidationDataSource::class)
        // The three unlabelled gets fill the constructor's first three parameters by position. If
        // two of those parameters share a type, both are resolved through the same definition.
        val trackClickCampaignLogoDataSourceImplBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            TrackClickCampaignLogoDataSourceImpl(scope.get(), scope.get(), scope.get())
        }
        val trackClickCampaignLogoDataSourceImplDefinition = BeanDefinition(module.rootScope, TrackClickCampaignLogoDataSourceImpl::class, null, trackClickCampaignLogoDataSourceImplBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(trackClickCampaignLogoDataSourceImplDefinition)
        trackClickCampaignLogoDataSourceImplDefinition.bind(TrackClickCampaignLogoDataSource::class)
        // One dependency, named in the call comment as NewFileFactory. No call parameters are
        // read, so a caller cannot pass a per-request file location through get.
        val avatarDataSourceImplBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            AvatarDataSourceImpl(scope.get/*NewFileFactory*/())
        }
        val avatarDataSourceImplDefinition = BeanDefinition(module.rootScope, AvatarDataSourceImpl::class, null, avatarDataSourceImplBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(avatarDataSourceImplDefinition)
        avatarDataSourceImplDefinition.bind(AvatarDataSource::class)
        // BitmapDataSource is declared in the cv.domain package. Binding it here means any
        // consumer of that interface, in whatever package, receives BitmapDataSourceImpl built
        // from two scope lookups.
        val bitmapDataSourceImplBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            BitmapDataSourceImpl(scope.get(), scope.get())
        }
        val bitmapDataSourceImplDefinition = BeanDefinition(module.rootScope, BitmapDataSourceImpl::class, null, bitmapDataSourceImplBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(bitmapDataSourceImplDefinition)
        bitmapDataSourceImplDefinition.bind(BitmapDataSource::class)
        // Combines the two dependencies the call comments describe as API-backed and
        // database-backed. As a factory product, any in-memory cache the class keeps in its own
        // fields lives only as long as that one instance.
        val answerDataSourceWithCacheAndDBBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            AnswerDataSourceWithCacheAndDB(scope.get/*AnswerDataSourceFromApi*/(), scope.get/*QuestionAnswerDataSourceFromDB*/())
        }
        val answerDataSourceWithCacheAndDBDefinition = BeanDefinition(module.rootScope, AnswerDataSourceWithCacheAndDB::class, null, answerDataSourceWithCacheAndDBBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(answerDataSourceWithCacheAndDBDefinition)
        answerDataSourceWithCacheAndDBDefinition.bind(AnswerDataSource::class)
        // ApiStatusDataSource is answered by this validator-based class, built from one dependency
        // whose type comes from its constructor.
        val apiStatusDataSourceFromValidatorBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            ApiStatusDataSourceFromValidator(scope.get())
        }
        val apiStatusDataSourceFromValidatorDefinition = BeanDefinition(module.rootScope, ApiStatusDataSourceFromValidator::class, null, apiStatusDataSourceFromValidatorBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(apiStatusDataSourceFromValidatorDefinition)
        apiStatusDataSourceFromValidatorDefinition.bind(ApiStatusDataSource::class)
        // The mapper argument is named and the client argument is positional. Both are resolved on
        // every get, because cities are served by a new CityDataSourceFromApi each time.
        val cityDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CityDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/(), mapper = scope.get())
        }
        val cityDataSourceFromApiDefinition = BeanDefinition(module.rootScope, CityDataSourceFromApi::class, null, cityDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(cityDataSourceFromApiDefinition)
        cityDataSourceFromApiDefinition.bind(CityDataSource::class)
        // The body needs no dependencies at all, so creating this object cannot fail on a missing
        // definition.
        val autocompleteDataSourceEmptyBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            AutocompleteDataSourceEmpty()
        }
        val autocompleteDataSourceEmptyDefinition = BeanDefinition(module.rootScope, AutocompleteDataSourceEmpty::class, null, autocompleteDataSourceEmptyBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        // Saved without a bind, so only a get for AutocompleteDataSourceEmpty itself reaches this
        // definition. A get for the AutocompleteDataSource interface goes to the definition that
        // calls AutocompleteDataSourceFactory further down.
        module.rootScope.save(autocompleteDataSourceEmptyDefinition)
        // Hiding an application goes through the public-API dependency named in the call comment,
        // resolved anew for each instance.
        val hideApplicationDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            HideApplicationDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/())
        }
        val hideApplicationDataSourceFromApiDefinition = BeanDefinition(module.rootScope, HideApplicationDataSourceFromApi::class, null, hideApplicationDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(hideApplicationDataSourceFromApiDefinition)
        hideApplicationDataSourceFromApiDefinition.bind(HideApplicationDataSource::class)
        // Receives two dependencies, named in the call comments as a memory cache and a database
        // source. Whether the memory cache is shared between instances depends on the kind of
        // definition that provides its type, not on this factory.
        val signupPersonalDataDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            SignupPersonalDataDataSourceFromApi(scope.get/*SignupPersonalDataDataSourceFromMemoryCache*/(), scope.get/*SignupPersonalDataDataSourceFromDatabase*/())
        }
        val signupPersonalDataDataSourceFromApiDefinition = BeanDefinition(module.rootScope, SignupPersonalDataDataSourceFromApi::class, null, signupPersonalDataDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(signupPersonalDataDataSourceFromApiDefinition)
        signupPersonalDataDataSourceFromApiDefinition.bind(SignupPersonalDataDataSource::class)
        // Reads interests through the SharedPreferences type, the same type the other
        // preference-backed sources here ask for.
        val interestDataSourceFromSharedPrefsBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            InterestDataSourceFromSharedPrefs(scope.get/*SharedPreferences*/())
        }
        val interestDataSourceFromSharedPrefsDefinition = BeanDefinition(module.rootScope, InterestDataSourceFromSharedPrefs::class, null, interestDataSourceFromSharedPrefsBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(interestDataSourceFromSharedPrefsDefinition)
        interestDataSourceFromSharedPrefsDefinition.bind(InterestDataSource::class)
        // Four constructor arguments: the first two are named in the call comments as an API
        // source and a DB source, and the last two are unlabelled and typed only by the
        // constructor. All four are looked up again for every new instance.
        val offerApplicationDataSourceFromApiWithCacheAndDBBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            OfferApplicationDataSourceFromApiWithCacheAndDB(scope.get/*OfferApplicationDataSourceFromApi*/(), scope.get/*OfferApplicationDataSourceFromDB*/(), scope.get(), scope.get())
        }
        val offerApplicationDataSourceFromApiWithCacheAndDBDefinition = BeanDefinition(module.rootScope, OfferApplicationDataSourceFromApiWithCacheAndDB::class, null, offerApplicationDataSourceFromApiWithCacheAndDBBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(offerApplicationDataSourceFromApiWithCacheAndDBDefinition)
        offerApplicationDataSourceFromApiWithCacheAndDBDefinition.bind(OfferApplicationDataSource::class)
        // Takes the dependency named ApplyPrivateApiDataSource. It differs from the public-API
        // type, so the declared constructor type alone decides which client a class gets.
        val offerReportDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            OfferReportDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/())
        }
        val offerReportDataSourceFromApiDefinition = BeanDefinition(module.rootScope, OfferReportDataSourceFromApi::class, null, offerReportDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(offerReportDataSourceFromApiDefinition)
        offerReportDataSourceFromApiDefinition.bind(OfferReportDataSource::class)
        // consentMapper is passed by name, and the API dependency fills the first parameter by
        // position.
        val consentDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            ConsentDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/(), consentMapper = scope.get())
        }
        val consentDataSourceFromApiDefinition = BeanDefinition(module.rootScope, ConsentDataSourceFromApi::class, null, consentDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(consentDataSourceFromApiDefinition)
        consentDataSourceFromApiDefinition.bind(ConsentDataSource::class)
        // App usage traces are sent through the dependency named ApiAppUsageTrace. The matching
        // date store, AppUsageTraceDateDataSourcePreferences, is registered separately further
        // down under its own interface.
        val appUsageTraceDataSourceApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            AppUsageTraceDataSourceApi(scope.get/*ApiAppUsageTrace*/())
        }
        val appUsageTraceDataSourceApiDefinition = BeanDefinition(module.rootScope, AppUsageTraceDataSourceApi::class, null, appUsageTraceDataSourceApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(appUsageTraceDataSourceApiDefinition)
        appUsageTraceDataSourceApiDefinition.bind(AppUsageTraceDataSource::class)
        // Wraps the source named SearchParamsDataSourceFromApi together with one unlabelled
        // dependency. Because the wrapper is a factory product, a cache held in its fields starts
        // empty for every get, unless that cache comes in through the second dependency from a
        // shared definition.
        val searchParamsDataSourceFromApiWithMemCacheBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            SearchParamsDataSourceFromApiWithMemCache(scope.get/*SearchParamsDataSourceFromApi*/(), scope.get())
        }
        val searchParamsDataSourceFromApiWithMemCacheDefinition = BeanDefinition(module.rootScope, SearchParamsDataSourceFromApiWithMemCache::class, null, searchParamsDataSourceFromApiWithMemCacheBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(searchParamsDataSourceFromApiWithMemCacheDefinition)
        searchParamsDataSourceFromApiWithMemCacheDefinition.bind(SearchParamsDataSource::class)
        // Four dependencies: two positional ones, named as the public API and the session source,
        // and two named ones, impersonator and loginMapper. A missing definition for any of them
        // fails only when a LoginDataSource is first requested.
        val loginDataSourceFromApiAndSharedPreferencesBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            LoginDataSourceFromApiAndSharedPreferences(scope.get/*ApplyPublicApiDataSource*/(), scope.get/*NewSessionDataSource*/(), impersonator = scope.get(), loginMapper = scope.get())
        }
        val loginDataSourceFromApiAndSharedPreferencesDefinition = BeanDefinition(module.rootScope, LoginDataSourceFromApiAndSharedPreferences::class, null, loginDataSourceFromApiAndSharedPreferencesBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(loginDataSourceFromApiAndSharedPreferencesDefinition)
        loginDataSourceFromApiAndSharedPreferencesDefinition.bind(LoginDataSource::class)
        // Depends on the private-API client, unlike the empty variant above, which has no
        // dependencies.
        val autocompleteDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            AutocompleteDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/())
        }
        val autocompleteDataSourceFromApiDefinition = BeanDefinition(module.rootScope, AutocompleteDataSourceFromApi::class, null, autocompleteDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        // Like the empty variant, it is registered under its concrete class only, so it is
        // reachable only by a request for AutocompleteDataSourceFromApi.
        module.rootScope.save(autocompleteDataSourceFromApiDefinition)
        // The first argument is named in the call comment as SearchCompanyOffersDataSource, an
        // API-side type with an extra "s". The other three, offerItemApiMapper,
        // profileFiltersMapper and session, are passed by name.
        val searchCompanyOfferDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            SearchCompanyOfferDataSourceFromApi(scope.get/*SearchCompanyOffersDataSource*/(), offerItemApiMapper = scope.get(), profileFiltersMapper = scope.get(), session = scope.get())
        }
        val searchCompanyOfferDataSourceFromApiDefinition = BeanDefinition(module.rootScope, SearchCompanyOfferDataSourceFromApi::class, null, searchCompanyOfferDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(searchCompanyOfferDataSourceFromApiDefinition)
        searchCompanyOfferDataSourceFromApiDefinition.bind(SearchCompanyOfferDataSource::class)
        // applicationTimelineMapper is named, so its place in the constructor can change; the
        // public-API client must remain the first parameter.
        val obtainApplicationDetailDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            ObtainApplicationDetailDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/(), applicationTimelineMapper = scope.get())
        }
        val obtainApplicationDetailDataSourceFromApiDefinition = BeanDefinition(module.rootScope, ObtainApplicationDetailDataSourceFromApi::class, null, obtainApplicationDetailDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(obtainApplicationDetailDataSourceFromApiDefinition)
        obtainApplicationDetailDataSourceFromApiDefinition.bind(ObtainApplicationDetailDataSource::class)
        // Two unlabelled dependencies, typed only by the constructor.
        val candidateDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CandidateDataSourceFromApi(scope.get(), scope.get())
        }
        val candidateDataSourceFromApiDefinition = BeanDefinition(module.rootScope, CandidateDataSourceFromApi::class, null, candidateDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        // No interface is bound. CandidateDataSourceImpl asks for this concrete class, as its call
        // comment shows, and so gets a new CandidateDataSourceFromApi each time it is built.
        module.rootScope.save(candidateDataSourceFromApiDefinition)
        // Same shape as the personal-data sign-up source: a memory-cache dependency first, then a
        // database dependency, both positional.
        val signupExperiencesDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            SignupExperiencesDataSourceFromApi(scope.get/*SignupExperiencesDataSourceFromMemoryCache*/(), scope.get/*SignupExperiencesDataSourceFromDatabase*/())
        }
        val signupExperiencesDataSourceFromApiDefinition = BeanDefinition(module.rootScope, SignupExperiencesDataSourceFromApi::class, null, signupExperiencesDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(signupExperiencesDataSourceFromApiDefinition)
        signupExperiencesDataSourceFromApiDefinition.bind(SignupExperiencesDataSource::class)
        // The first argument is named in the call comment as OfferRepository; followDao and mapper
        // are passed by name. OffersDataSource consumers get this local, repository-backed class.
        val offersLocalDataSourceBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            OffersLocalDataSource(scope.get/*OfferRepository*/(), followDao = scope.get(), mapper = scope.get())
        }
        val offersLocalDataSourceDefinition = BeanDefinition(module.rootScope, OffersLocalDataSource::class, null, offersLocalDataSourceBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(offersLocalDataSourceDefinition)
        offersLocalDataSourceDefinition.bind(OffersDataSource::class)
        // A private-API client plus a named mapper. The list source is bound to
        // ApplicationsListDataSource, and the access flag source above is bound to
        // ApplicationsListAccessDataSource, so the two are separate keys.
        val applicationsListDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            ApplicationsListDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/(), mapper = scope.get())
        }
        val applicationsListDataSourceFromApiDefinition = BeanDefinition(module.rootScope, ApplicationsListDataSourceFromApi::class, null, applicationsListDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(applicationsListDataSourceFromApiDefinition)
        applicationsListDataSourceFromApiDefinition.bind(ApplicationsListDataSource::class)
        // Shares its first two dependencies, by their call comments, with the login source: the
        // public API and the new-session source. It also has two unlabelled ones.
        val signUpDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            SignUpDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/(), scope.get/*NewSessionDataSource*/(), scope.get(), scope.get())
        }
        val signUpDataSourceFromApiDefinition = BeanDefinition(module.rootScope, SignUpDataSourceFromApi::class, null, signUpDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(signUpDataSourceFromApiDefinition)
        signUpDataSourceFromApiDefinition.bind(SignUpDataSource::class)
        // When curriculumsDataSource and dictionaryDataSource are declared as the
        // CurriculumsDataSource and DictionaryDataSource interfaces, the bindings in this module
        // supply CurriculumsDataSourceFromApiWithCache and PersistentDictionaryDataSource, each
        // built new for this instance.
        val cvExperienceDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CvExperienceDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/(), curriculumsDataSource = scope.get(), dictionaryDataSource = scope.get(), mapper = scope.get())
        }
        val cvExperienceDataSourceFromApiDefinition = BeanDefinition(module.rootScope, CvExperienceDataSourceFromApi::class, null, cvExperienceDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(cvExperienceDataSourceFromApiDefinition)
        cvExperienceDataSourceFromApiDefinition.bind(CvExperienceDataSource::class)
        // obtainCVDataSource is filled by type. If that type is the ObtainCVDataSource interface,
        // a new ObtainCVDataSourceFromApi is built for every ExperienceReviewDataSourceFromApi,
        // and its own curriculums dependency is built in turn.
        val experienceReviewDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            ExperienceReviewDataSourceFromApi(scope.get/*ReviewApi*/(), apiMapper = scope.get(), obtainCVDataSource = scope.get())
        }
        val experienceReviewDataSourceFromApiDefinition = BeanDefinition(module.rootScope, ExperienceReviewDataSourceFromApi::class, null, experienceReviewDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(experienceReviewDataSourceFromApiDefinition)
        experienceReviewDataSourceFromApiDefinition.bind(ExperienceReviewDataSource::class)
        // A single private-API dependency. Edits to personal data go through the
        // CvPersonalDataDataSource key.
        val cvPersonalDataDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CvPersonalDataDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/())
        }
        val cvPersonalDataDataSourceFromApiDefinition = BeanDefinition(module.rootScope, CvPersonalDataDataSourceFromApi::class, null, cvPersonalDataDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(cvPersonalDataDataSourceFromApiDefinition)
        cvPersonalDataDataSourceFromApiDefinition.bind(CvPersonalDataDataSource::class)
        // Needs the public API, a curriculums source and a cvMapper. It is itself a dependency of
        // the experience review source above, so any change to its constructor affects that chain
        // as well.
        val obtainCVDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            ObtainCVDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/(), curriculumsDataSource = scope.get(), cvMapper = scope.get())
        }
        val obtainCVDataSourceFromApiDefinition = BeanDefinition(module.rootScope, ObtainCVDataSourceFromApi::class, null, obtainCVDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(obtainCVDataSourceFromApiDefinition)
        obtainCVDataSourceFromApiDefinition.bind(ObtainCVDataSource::class)
        // Four dependencies, named in the call comments as a logout API, a board repository, a
        // cache orchestrator and a device-ID clearer. All of them must be resolvable before logout
        // can be served.
        val logoutDataSourceFromSharedPreferencesAndBDAndCacheBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            LogoutDataSourceFromSharedPreferencesAndBDAndCache(scope.get/*LogoutDataSourceFromApi*/(), scope.get/*BoardRepository*/(), scope.get/*NewCacheOrchestrator*/(), scope.get/*ClearDeviceIDDataSource*/())
        }
        val logoutDataSourceFromSharedPreferencesAndBDAndCacheDefinition = BeanDefinition(module.rootScope, LogoutDataSourceFromSharedPreferencesAndBDAndCache::class, null, logoutDataSourceFromSharedPreferencesAndBDAndCacheBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(logoutDataSourceFromSharedPreferencesAndBDAndCacheDefinition)
        logoutDataSourceFromSharedPreferencesAndBDAndCacheDefinition.bind(LogoutDataSource::class)
        // Pairs the source named CurriculumsDataSourceFromApi with a named curriculumsCache and
        // curriculumsMapper. Whether cached curricula survive between consumers depends on how
        // curriculumsCache is defined, since this wrapper is rebuilt on every get.
        val curriculumsDataSourceFromApiWithCacheBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CurriculumsDataSourceFromApiWithCache(scope.get/*CurriculumsDataSourceFromApi*/(), curriculumsCache = scope.get(), curriculumsMapper = scope.get())
        }
        val curriculumsDataSourceFromApiWithCacheDefinition = BeanDefinition(module.rootScope, CurriculumsDataSourceFromApiWithCache::class, null, curriculumsDataSourceFromApiWithCacheBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(curriculumsDataSourceFromApiWithCacheDefinition)
        curriculumsDataSourceFromApiWithCacheDefinition.bind(CurriculumsDataSource::class)
        // restApi is named and the first argument is the private-API client. The result answers
        // the CvSeenDataSource interface from the cvseen.domain package.
        val cvSeenDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CvSeenDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/(), restApi = scope.get())
        }
        val cvSeenDataSourceFromApiDefinition = BeanDefinition(module.rootScope, CvSeenDataSourceFromApi::class, null, cvSeenDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(cvSeenDataSourceFromApiDefinition)
        cvSeenDataSourceFromApiDefinition.bind(CvSeenDataSource::class)
        // The first argument is named in the call comment as NewLogoPicasso, followed by three
        // positional unlabelled dependencies, so those three parameters must keep their order or
        // have distinct types.
        val campaignLogosDataSourceImplBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CampaignLogosDataSourceImpl(scope.get/*NewLogoPicasso*/(), scope.get(), scope.get(), scope.get())
        }
        val campaignLogosDataSourceImplDefinition = BeanDefinition(module.rootScope, CampaignLogosDataSourceImpl::class, null, campaignLogosDataSourceImplBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(campaignLogosDataSourceImplDefinition)
        campaignLogosDataSourceImplDefinition.bind(CampaignLogosDataSource::class)
        // A memory cache first, then the dependency named
        // SignupPreferencesDataSourceFromApiUseCase. Both are resolved by type on each creation.
        val signupPreferencesDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            SignupPreferencesDataSourceFromApi(scope.get/*SignupPreferencesDataSourceFromMemoryCache*/(), scope.get/*SignupPreferencesDataSourceFromApiUseCase*/())
        }
        val signupPreferencesDataSourceFromApiDefinition = BeanDefinition(module.rootScope, SignupPreferencesDataSourceFromApi::class, null, signupPreferencesDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(signupPreferencesDataSourceFromApiDefinition)
        signupPreferencesDataSourceFromApiDefinition.bind(SignupPreferencesDataSource::class)
        // A private-API client plus one unlabelled dependency, typed only by the constructor.
        val cvFutureJobDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CvFutureJobDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/(), scope.get())
        }
        val cvFutureJobDataSourceFromApiDefinition = BeanDefinition(module.rootScope, CvFutureJobDataSourceFromApi::class, null, cvFutureJobDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(cvFutureJobDataSourceFromApiDefinition)
        cvFutureJobDataSourceFromApiDefinition.bind(CvFutureJobDataSource::class)
        // Built from the sources named RecommendationsApi and OfferRepository. It is bound to
        // RecommendationsLegacyDataSource from the recommendations.domain package, so requests for
        // that interface land here.
        val recommendationsDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            RecommendationsDataSourceFromApi(scope.get/*RecommendationsApi*/(), scope.get/*OfferRepository*/())
        }
        val recommendationsDataSourceFromApiDefinition = BeanDefinition(module.rootScope, RecommendationsDataSourceFromApi::class, null, recommendationsDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(recommendationsDataSourceFromApiDefinition)
        recommendationsDataSourceFromApiDefinition.bind(RecommendationsLegacyDataSource::class)
        // The first argument is named as TraceFromApiDataSource, followed by two unlabelled ones.
        // Together with the click tracker above, the two trackers are registered separately, so
        // each has its own interface key.
        val trackShowCampaignLogoDataSourceImplBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            TrackShowCampaignLogoDataSourceImpl(scope.get/*TraceFromApiDataSource*/(), scope.get(), scope.get())
        }
        val trackShowCampaignLogoDataSourceImplDefinition = BeanDefinition(module.rootScope, TrackShowCampaignLogoDataSourceImpl::class, null, trackShowCampaignLogoDataSourceImplBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(trackShowCampaignLogoDataSourceImplDefinition)
        trackShowCampaignLogoDataSourceImplDefinition.bind(TrackShowCampaignLogoDataSource::class)
        // The API source comes first; coverLetterMapper and coverLettersCache are named. The
        // cache's sharing, as with curricula, depends on the definition that provides its type.
        val coverLetterDataSourceFromApiWithCacheBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CoverLetterDataSourceFromApiWithCache(scope.get/*CoverLetterFromApiDataSource*/(), coverLetterMapper = scope.get(), coverLettersCache = scope.get())
        }
        val coverLetterDataSourceFromApiWithCacheDefinition = BeanDefinition(module.rootScope, CoverLetterDataSourceFromApiWithCache::class, null, coverLetterDataSourceFromApiWithCacheBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(coverLetterDataSourceFromApiWithCacheDefinition)
        coverLetterDataSourceFromApiWithCacheDefinition.bind(CoverLetterDataSource::class)
        // A private-API client followed by two positional unlabelled dependencies.
        val cvEducationDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CvEducationDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/(), scope.get(), scope.get())
        }
        val cvEducationDataSourceFromApiDefinition = BeanDefinition(module.rootScope, CvEducationDataSourceFromApi::class, null, cvEducationDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(cvEducationDataSourceFromApiDefinition)
        cvEducationDataSourceFromApiDefinition.bind(CvEducationDataSource::class)
        // Five dependencies: the API and DB sources positionally, then daoOfferApplication,
        // offerApplicationCache and offerApplicationDbMapper by name. A missing definition for any
        // one of them fails the whole get of OfferApplyDataSource.
        val offerApplyDataSourceWithCacheAndDBBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            OfferApplyDataSourceWithCacheAndDB(scope.get/*OfferApplyDataSourceFromApi*/(), scope.get/*OfferApplyDataSourceFromDB*/(), daoOfferApplication = scope.get(), offerApplicationCache = scope.get(), offerApplicationDbMapper = scope.get())
        }
        val offerApplyDataSourceWithCacheAndDBDefinition = BeanDefinition(module.rootScope, OfferApplyDataSourceWithCacheAndDB::class, null, offerApplyDataSourceWithCacheAndDBBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(offerApplyDataSourceWithCacheAndDBDefinition)
        offerApplyDataSourceWithCacheAndDBDefinition.bind(OfferApplyDataSource::class)
        // The in-memory candidate cache is the only singleton here, so every consumer shares one instance.
        val candidateDataSourceFromMemoryCacheBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CandidateDataSourceFromMemoryCache()
        }
        // Kind.Singleton makes the root scope create this object once, on first request, and return
        // it afterwards. Any change to Factory would give each caller its own empty cache.
        val candidateDataSourceFromMemoryCacheDefinition = BeanDefinition(module.rootScope, CandidateDataSourceFromMemoryCache::class, null, candidateDataSourceFromMemoryCacheBody, Kind.Singleton, emptyList(), module.makeOptions(false, false))
        // Saved under its concrete class only. CandidateDataSourceImpl asks for it by that class,
        // so every CandidateDataSourceImpl, though itself a new factory product, receives this
        // same cache object.
        module.rootScope.save(candidateDataSourceFromMemoryCacheDefinition)
        // fullCvMemoryCache, offerDetailMapper and session are passed by name after the public-API
        // client. The definition is bound to ObtainOfferDetailsDataSource, whose name has an "s"
        // that the implementation's name lacks.
        val obtainOfferDetailDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            ObtainOfferDetailDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/(), fullCvMemoryCache = scope.get(), offerDetailMapper = scope.get(), session = scope.get())
        }
        val obtainOfferDetailDataSourceFromApiDefinition = BeanDefinition(module.rootScope, ObtainOfferDetailDataSourceFromApi::class, null, obtainOfferDetailDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(obtainOfferDetailDataSourceFromApiDefinition)
        obtainOfferDetailDataSourceFromApiDefinition.bind(ObtainOfferDetailsDataSource::class)
        // Built from the dependencies named ApiFactory and ConfigProvider, plus
        // pushVisualizationData by name.
        val searchDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            SearchDataSourceFromApi(scope.get/*ApiFactory*/(), scope.get/*ConfigProvider*/(), pushVisualizationData = scope.get())
        }
        val searchDataSourceFromApiDefinition = BeanDefinition(module.rootScope, SearchDataSourceFromApi::class, null, searchDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(searchDataSourceFromApiDefinition)
        searchDataSourceFromApiDefinition.bind(SearchDataSource::class)
        // Five dependencies: one unlabelled positional client and four named mappers for offers,
        // salary period, since-date and result order. Each mapper is resolved by its own type on
        // every creation.
        val aggregatorDataSourceFromApiRetrofitBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            AggregatorDataSourceFromApiRetrofit(scope.get(), aggregatorOffersMapper = scope.get(), filterSalaryPeriodApiMapper = scope.get(), filterSinceDateMapper = scope.get(), searchResultOrderTypeMapper = scope.get())
        }
        val aggregatorDataSourceFromApiRetrofitDefinition = BeanDefinition(module.rootScope, AggregatorDataSourceFromApiRetrofit::class, null, aggregatorDataSourceFromApiRetrofitBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(aggregatorDataSourceFromApiRetrofitDefinition)
        aggregatorDataSourceFromApiRetrofitDefinition.bind(AggregatorDataSource::class)
        // Asks for the type named Prefs, not SharedPreferences. That is a different lookup key
        // from the one the SharedPreferences-backed sources above use, unless both names are bound
        // to one definition.
        val lastApplyDataSourceSharedPreferencesBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            LastApplyDataSourceSharedPreferences(scope.get/*Prefs*/())
        }
        val lastApplyDataSourceSharedPreferencesDefinition = BeanDefinition(module.rootScope, LastApplyDataSourceSharedPreferences::class, null, lastApplyDataSourceSharedPreferencesBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(lastApplyDataSourceSharedPreferencesDefinition)
        lastApplyDataSourceSharedPreferencesDefinition.bind(LastApplyDataSource::class)
        // Stores the trace date through Prefs. The sending side is AppUsageTraceDataSourceApi,
        // registered above.
        val appUsageTraceDateDataSourcePreferencesBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            AppUsageTraceDateDataSourcePreferences(scope.get/*Prefs*/())
        }
        val appUsageTraceDateDataSourcePreferencesDefinition = BeanDefinition(module.rootScope, AppUsageTraceDateDataSourcePreferences::class, null, appUsageTraceDateDataSourcePreferencesBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(appUsageTraceDateDataSourcePreferencesDefinition)
        appUsageTraceDateDataSourcePreferencesDefinition.bind(AppUsageTraceDateDataSource::class)
        // Consent-at-login state is read through Prefs. It is a separate key from
        // ConsentDataSource, which talks to the API.
        val consentLoginDataSourceSharedPrefsBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            ConsentLoginDataSourceSharedPrefs(scope.get/*Prefs*/())
        }
        val consentLoginDataSourceSharedPrefsDefinition = BeanDefinition(module.rootScope, ConsentLoginDataSourceSharedPrefs::class, null, consentLoginDataSourceSharedPrefsBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(consentLoginDataSourceSharedPrefsDefinition)
        consentLoginDataSourceSharedPrefsDefinition.bind(ConsentLoginDataSource::class)
        // Composes five pieces: the API source and the memory cache, both registered in this
        // module, plus a database source, diskCandidateCache and session. Only the memory cache is
        // one object shared across instances; the API source is new for each
        // CandidateDataSourceImpl.
        val candidateDataSourceImplBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CandidateDataSourceImpl(scope.get/*CandidateDataSourceFromApi*/(), scope.get/*CandidateDataSourceFromDatabase*/(), scope.get/*CandidateDataSourceFromMemoryCache*/(), diskCandidateCache = scope.get(), session = scope.get())
        }
        val candidateDataSourceImplDefinition = BeanDefinition(module.rootScope, CandidateDataSourceImpl::class, null, candidateDataSourceImplBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(candidateDataSourceImplDefinition)
        // CandidateDataSource resolves here and not to the API or memory classes. Those two carry
        // no interface bindings, so they cannot compete for this key.
        candidateDataSourceImplDefinition.bind(CandidateDataSource::class)
        // Reads the candidate ID through Prefs. It is bound to CandidateIdDataSource from the
        // base.candidate package, so that interface is served by this preferences-backed class.
        val candidateIdDataSourceFromPrefsBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CandidateIdDataSourceFromPrefs(scope.get/*Prefs*/())
        }
        val candidateIdDataSourceFromPrefsDefinition = BeanDefinition(module.rootScope, CandidateIdDataSourceFromPrefs::class, null, candidateIdDataSourceFromPrefsBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(candidateIdDataSourceFromPrefsDefinition)
        candidateIdDataSourceFromPrefsDefinition.bind(CandidateIdDataSource::class)
        // One private-API dependency, used to update the CV date.
        val cvUpdateCvDateDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CvUpdateCvDateDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/())
        }
        val cvUpdateCvDateDataSourceFromApiDefinition = BeanDefinition(module.rootScope, CvUpdateCvDateDataSourceFromApi::class, null, cvUpdateCvDateDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(cvUpdateCvDateDataSourceFromApiDefinition)
        cvUpdateCvDateDataSourceFromApiDefinition.bind(CvUpdateCvDateDataSource::class)
        // A private-API client plus one unlabelled dependency, matching the shape of the city
        // source.
        val provincesDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            ProvincesDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/(), scope.get())
        }
        val provincesDataSourceFromApiDefinition = BeanDefinition(module.rootScope, ProvincesDataSourceFromApi::class, null, provincesDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(provincesDataSourceFromApiDefinition)
        provincesDataSourceFromApiDefinition.bind(ProvincesDataSource::class)
        // diskDictionaryCache and memoryDictionaryCache are named after the public-API client.
        // This class is what DictionaryDataSource consumers, including the CV experience source
        // and the recent-search cache, receive.
        val persistentDictionaryDataSourceBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            PersistentDictionaryDataSource(scope.get/*ApplyPublicApiDataSource*/(), diskDictionaryCache = scope.get(), memoryDictionaryCache = scope.get())
        }
        val persistentDictionaryDataSourceDefinition = BeanDefinition(module.rootScope, PersistentDictionaryDataSource::class, null, persistentDictionaryDataSourceBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(persistentDictionaryDataSourceDefinition)
        persistentDictionaryDataSourceDefinition.bind(DictionaryDataSource::class)
        // Built from the dependency named CandidateSettingsApi and a named
        // candidateSettingsApiMapper. It is bound to CandidateSettingsLegacyDataSource, the only
        // key here that reaches it apart from its own class.
        val candidateCandidateSettingsApiDataSourceBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CandidateCandidateSettingsApiDataSource(scope.get/*CandidateSettingsApi*/(), candidateSettingsApiMapper = scope.get())
        }
        val candidateCandidateSettingsApiDataSourceDefinition = BeanDefinition(module.rootScope, CandidateCandidateSettingsApiDataSource::class, null, candidateCandidateSettingsApiDataSourceBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(candidateCandidateSettingsApiDataSourceDefinition)
        candidateCandidateSettingsApiDataSourceDefinition.bind(CandidateSettingsLegacyDataSource::class)
        // Two positional dependencies, named FavDataSource and FavoritesPreferences. The pair
        // answers FavoritesDataSource.
        val favoritesApiDataSourceBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            FavoritesApiDataSource(scope.get/*FavDataSource*/(), scope.get/*FavoritesPreferences*/())
        }
        val favoritesApiDataSourceDefinition = BeanDefinition(module.rootScope, FavoritesApiDataSource::class, null, favoritesApiDataSourceBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(favoritesApiDataSourceDefinition)
        favoritesApiDataSourceDefinition.bind(FavoritesDataSource::class)
        // Unlike every other body in this module, this one hands both the scope and the call
        // parameters to AutocompleteDataSourceFactory. Whatever that call returns becomes the
        // instance for each request.
        val autocompleteDataSourceBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            AutocompleteDataSourceFactory(scope, parameters)
        }
        // The primary key is the AutocompleteDataSource interface itself, so no bind is needed. It
        // is the single definition in this module whose primary type is an interface.
        val autocompleteDataSourceDefinition = BeanDefinition(module.rootScope, AutocompleteDataSource::class, null, autocompleteDataSourceBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(autocompleteDataSourceDefinition)
        // Two positional dependencies, named MatchApiDataSource and MatchingPreferencesLogic.
        // Their order must match the constructor's.
        val offerMatchDataSourceImplBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            OfferMatchDataSourceImpl(scope.get/*MatchApiDataSource*/(), scope.get/*MatchingPreferencesLogic*/())
        }
        val offerMatchDataSourceImplDefinition = BeanDefinition(module.rootScope, OfferMatchDataSourceImpl::class, null, offerMatchDataSourceImplBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(offerMatchDataSourceImplDefinition)
        offerMatchDataSourceImplDefinition.bind(OfferMatchDataSource::class)
        // Takes no arguments, so each get simply constructs a new OfferListAdInsertService.
        val offerListAdInsertServiceBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            OfferListAdInsertService()
        }
        val offerListAdInsertServiceDefinition = BeanDefinition(module.rootScope, OfferListAdInsertService::class, null, offerListAdInsertServiceBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        // Registered under its own class with no interface, so consumers must request
        // OfferListAdInsertService directly.
        module.rootScope.save(offerListAdInsertServiceDefinition)
        // Two unlabelled dependencies. It is saved with no bind, so only the CvLanguageDataSource
        // class key reaches it.
        val cvLanguageDataSourceBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CvLanguageDataSource(scope.get(), scope.get())
        }
        val cvLanguageDataSourceDefinition = BeanDefinition(module.rootScope, CvLanguageDataSource::class, null, cvLanguageDataSourceBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(cvLanguageDataSourceDefinition)
        // One dependency, named FollowCompanyApi. It is bound to FollowCompanyDataSource from the
        // company.domain package.
        val followCompanyDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            FollowCompanyDataSourceFromApi(scope.get/*FollowCompanyApi*/())
        }
        val followCompanyDataSourceFromApiDefinition = BeanDefinition(module.rootScope, FollowCompanyDataSourceFromApi::class, null, followCompanyDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(followCompanyDataSourceFromApiDefinition)
        followCompanyDataSourceFromApiDefinition.bind(FollowCompanyDataSource::class)
        // The first argument is named in the call comment as CompanyProfileApi. Because
        // CompanyProfileApi is a factory defined below, this source gets its own CompanyProfileApi
        // instance.
        val obtainCompanyProfileRatingsDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            ObtainCompanyProfileRatingsDataSourceFromApi(scope.get/*CompanyProfileApi*/(), mapper = scope.get())
        }
        val obtainCompanyProfileRatingsDataSourceFromApiDefinition = BeanDefinition(module.rootScope, ObtainCompanyProfileRatingsDataSourceFromApi::class, null, obtainCompanyProfileRatingsDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(obtainCompanyProfileRatingsDataSourceFromApiDefinition)
        obtainCompanyProfileRatingsDataSourceFromApiDefinition.bind(ObtainCompanyProfileRatingsDataSource::class)
        // Also takes CompanyProfileApi, plus a named cache. The cache, not the API object, is what
        // could be shared with other consumers, depending on how its type is defined.
        val companyProfileDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CompanyProfileDataSourceFromApi(scope.get/*CompanyProfileApi*/(), cache = scope.get())
        }
        val companyProfileDataSourceFromApiDefinition = BeanDefinition(module.rootScope, CompanyProfileDataSourceFromApi::class, null, companyProfileDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(companyProfileDataSourceFromApiDefinition)
        companyProfileDataSourceFromApiDefinition.bind(CompanyProfileDataSource::class)
        // One dependency, named NewRatingsAPI. It answers CompanyRatingSummaryDataSource.
        val companyRatingSummaryDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CompanyRatingSummaryDataSourceFromApi(scope.get/*NewRatingsAPI*/())
        }
        val companyRatingSummaryDataSourceFromApiDefinition = BeanDefinition(module.rootScope, CompanyRatingSummaryDataSourceFromApi::class, null, companyRatingSummaryDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(companyRatingSummaryDataSourceFromApiDefinition)
        companyRatingSummaryDataSourceFromApiDefinition.bind(CompanyRatingSummaryDataSource::class)
        // Reads the stored search order through Prefs. It is bound to SearchOrderDataSource.
        val searchOrderDataSourceFromPreferencesBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            SearchOrderDataSourceFromPreferences(scope.get/*Prefs*/())
        }
        val searchOrderDataSourceFromPreferencesDefinition = BeanDefinition(module.rootScope, SearchOrderDataSourceFromPreferences::class, null, searchOrderDataSourceFromPreferencesBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(searchOrderDataSourceFromPreferencesDefinition)
        searchOrderDataSourceFromPreferencesDefinition.bind(SearchOrderDataSource::class)
        // Built from the dependencies named ApiFactory and AutomaticAlertsLogic.
        val automaticAlertDataSourceBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            AutomaticAlertDataSource(scope.get/*ApiFactory*/(), scope.get/*AutomaticAlertsLogic*/())
        }
        val automaticAlertDataSourceDefinition = BeanDefinition(module.rootScope, AutomaticAlertDataSource::class, null, automaticAlertDataSourceBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        // No interface is bound, so consumers request AutomaticAlertDataSource by its own class.
        module.rootScope.save(automaticAlertDataSourceDefinition)
        // One dependency, named NewReportsAPI. Review reports are served through
        // CompanyReportReviewDataSource.
        val companyReportReviewDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CompanyReportReviewDataSourceFromApi(scope.get/*NewReportsAPI*/())
        }
        val companyReportReviewDataSourceFromApiDefinition = BeanDefinition(module.rootScope, CompanyReportReviewDataSourceFromApi::class, null, companyReportReviewDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(companyReportReviewDataSourceFromApiDefinition)
        companyReportReviewDataSourceFromApiDefinition.bind(CompanyReportReviewDataSource::class)
        // Built from ApiFactory, with searchParamsMapper and session passed by name.
        val searchQueryParamsDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            SearchQueryParamsDataSourceFromApi(scope.get/*ApiFactory*/(), searchParamsMapper = scope.get(), session = scope.get())
        }
        val searchQueryParamsDataSourceFromApiDefinition = BeanDefinition(module.rootScope, SearchQueryParamsDataSourceFromApi::class, null, searchQueryParamsDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(searchQueryParamsDataSourceFromApiDefinition)
        searchQueryParamsDataSourceFromApiDefinition.bind(SearchQueryParamsDataSource::class)
        // Two positional dependencies, named ApplyExperienceSearchAPI and NetworkErrorsHandler,
        // and a named mapper. All three are resolved by the constructor's declared types.
        val ratedExperiencesFromApiDataSourceBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            RatedExperiencesFromApiDataSource(scope.get/*ApplyExperienceSearchAPI*/(), scope.get/*NetworkErrorsHandler*/(), mapper = scope.get())
        }
        val ratedExperiencesFromApiDataSourceDefinition = BeanDefinition(module.rootScope, RatedExperiencesFromApiDataSource::class, null, ratedExperiencesFromApiDataSourceBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(ratedExperiencesFromApiDataSourceDefinition)
        ratedExperiencesFromApiDataSourceDefinition.bind(RatedExperiencesDataSource::class)
        // A single unlabelled dependency. The class is constructed directly under its own name.
        val unreadNewsDataSourceBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            UnreadNewsDataSource(scope.get())
        }
        val unreadNewsDataSourceDefinition = BeanDefinition(module.rootScope, UnreadNewsDataSource::class, null, unreadNewsDataSourceBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        // Registered without a bind, so only a get for UnreadNewsDataSource reaches this
        // definition.
        module.rootScope.save(unreadNewsDataSourceDefinition)
        // The public-API client plus a named sdrnFactory. It is bound to CompaniesDataSource from
        // the company.domain package.
        val companiesDataSourceFromApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CompaniesDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/(), sdrnFactory = scope.get())
        }
        val companiesDataSourceFromApiDefinition = BeanDefinition(module.rootScope, CompaniesDataSourceFromApi::class, null, companiesDataSourceFromApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(companiesDataSourceFromApiDefinition)
        companiesDataSourceFromApiDefinition.bind(CompaniesDataSource::class)
        // Built from the dependency named CompanyApiFactory, with apiMapper and session passed by
        // name. As a factory, it gives each of the three company sources that take it a separate
        // CompanyProfileApi.
        val companyProfileApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CompanyProfileApi(scope.get/*CompanyApiFactory*/(), apiMapper = scope.get(), session = scope.get())
        }
        val companyProfileApiDefinition = BeanDefinition(module.rootScope, CompanyProfileApi::class, null, companyProfileApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(companyProfileApiDefinition)
        // Takes CompanyProfileApi, the dependency named LogoPicasso, and a named
        // imageDensityUrlMapper. It is saved with no interface binding, so consumers request the
        // class itself.
        val obtainCompanyBrandsDataSourceBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            ObtainCompanyBrandsDataSource(scope.get/*CompanyProfileApi*/(), scope.get/*LogoPicasso*/(), imageDensityUrlMapper = scope.get())
        }
        val obtainCompanyBrandsDataSourceDefinition = BeanDefinition(module.rootScope, ObtainCompanyBrandsDataSource::class, null, obtainCompanyBrandsDataSourceBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(obtainCompanyBrandsDataSourceDefinition)
        // The first argument is named as RecentSearchApi, registered just below; the other two are
        // unlabelled. Because bodies run lazily, defining RecentSearchApi after this class does
        // not break the lookup.
        val recentSearchDataSourceImplBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            RecentSearchDataSourceImpl(scope.get/*RecentSearchApi*/(), scope.get(), scope.get())
        }
        val recentSearchDataSourceImplDefinition = BeanDefinition(module.rootScope, RecentSearchDataSourceImpl::class, null, recentSearchDataSourceImplBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(recentSearchDataSourceImplDefinition)
        // RecentSearchDataSource, from the recentsearch.domain package, resolves to this class.
        recentSearchDataSourceImplDefinition.bind(RecentSearchDataSource::class)
        // One dependency, named ApiFactory. It is exposed only under its concrete class, which is
        // the type RecentSearchDataSourceImpl's call comment names.
        val recentSearchApiBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            RecentSearchApi(scope.get/*ApiFactory*/())
        }
        val recentSearchApiDefinition = BeanDefinition(module.rootScope, RecentSearchApi::class, null, recentSearchApiBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(recentSearchApiDefinition)
        // Takes the dependency named RecentSearchDao and a named dictionaryDataSource. If
        // dictionaryDataSource is typed as DictionaryDataSource, it is filled by
        // PersistentDictionaryDataSource from above.
        val recentSearchDatabaseCacheBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            RecentSearchDatabaseCache(scope.get/*RecentSearchDao*/(), dictionaryDataSource = scope.get())
        }
        val recentSearchDatabaseCacheDefinition = BeanDefinition(module.rootScope, RecentSearchDatabaseCache::class, null, recentSearchDatabaseCacheBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        // Saved under its concrete class only, with no interface key.
        module.rootScope.save(recentSearchDatabaseCacheDefinition)
        // Two positional dependencies, named as the get and create personal-CV APIs. Swapping
        // their order would pass each API to the other's parameter if both share a type.
        val candidatePersonalCvDataSourceImplBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            CandidatePersonalCvDataSourceImpl(scope.get/*GetCandidatePersonalCvApi*/(), scope.get/*CreateCandidatePersonalCvApi*/())
        }
        val candidatePersonalCvDataSourceImplDefinition = BeanDefinition(module.rootScope, CandidatePersonalCvDataSourceImpl::class, null, candidatePersonalCvDataSourceImplBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(candidatePersonalCvDataSourceImplDefinition)
        candidatePersonalCvDataSourceImplDefinition.bind(CandidatePersonalCvDataSource::class)
        // One dependency, named TranslationProvider. It answers NormalizationDataSource.
        val normalizationDataSourceImplBody = {
            scope: Scope,
            parameters: DefinitionParameters ->
            NormalizationDataSourceImpl(scope.get/*TranslationProvider*/())
        }
        val normalizationDataSourceImplDefinition = BeanDefinition(module.rootScope, NormalizationDataSourceImpl::class, null, normalizationDataSourceImplBody, Kind.Factory, emptyList(), module.makeOptions(false, false))
        module.rootScope.save(normalizationDataSourceImplDefinition)
        normalizationDataSourceImplDefinition.bind(NormalizationDataSource::class)
        // All definitions are in place; the explicit Unit satisfies the Function1<Module, Unit>
        // return type.
        return Unit
    }
}
