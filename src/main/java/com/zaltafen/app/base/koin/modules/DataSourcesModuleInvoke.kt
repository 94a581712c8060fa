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

import kotlin.reflect.KClass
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
     * Runs once when the module is loaded. Each block builds a factory lambda, wraps it in a
     * BeanDefinition on the root scope, saves it, and optionally binds an interface. Reordering
     * blocks does not change resolution, because each lambda resolves its dependencies lazily
     * through scope.get only when an instance is requested.
     */
    operator override fun invoke(module: Module) {
        // The factory ignores its DefinitionParameters, so parameters passed at injection time
        // have no effect here. The three dependencies are resolved in constructor order each time
        // an instance is created.
        val tmp0 = {
            scope: Scope,
            it: DefinitionParameters ->
            TrainingAdsDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/(), scope.get/*TrainingAdsStateDataSource*/())
        }
        val tmp1 = module.rootScope
        // Both flags are false: the definition neither overrides an earlier one with the same key
        // nor is created at start. Registering the same concrete class twice in this module or
        // another would be rejected instead of replacing it.
        val tmp2 = module.makeOptions(false, false)
        // No secondary types are given up front. An interface is attached only through the bind
        // call after save.
        val tmp3 = emptyList<KClass<*>>()
        // Kind.Factory means every get returns a fresh TrainingAdsDataSourceFromApi. No state is
        // shared between consumers. The null qualifier makes the class itself the only key.
        val tmp4 = BeanDefinition(tmp1, TrainingAdsDataSourceFromApi::class, null, tmp0, Kind.Factory, tmp3, tmp2)
        tmp1.save(tmp4)
        // Binding lets consumers ask for TrainingAdsDataSource and receive this implementation.
        // Without it, only the concrete class would resolve.
        tmp4.bind(TrainingAdsDataSource::class)
        val tmp5 = {
            scope: Scope,
            it: DefinitionParameters ->
            ApplicationsListAccessSharedPrefsDataSource(scope.get/*SharedPreferences*/())
        }
        val tmp6 = module.rootScope
        val tmp7 = module.makeOptions(false, false)
        val tmp8 = emptyList<KClass<*>>()
        // Creates a new instance per request. Any state is held in the injected SharedPreferences,
        // not in this object.
        val tmp9 = BeanDefinition(tmp6, ApplicationsListAccessSharedPrefsDataSource::class, null, tmp5, Kind.Factory, tmp8, tmp7)
        tmp6.save(tmp9)
        tmp9.bind(ApplicationsListAccessDataSource::class)
        val tmp10 = {
            scope: Scope,
            it: DefinitionParameters ->
            CountryDataSourceSharedPreferences(scope.get/*SharedPreferences*/(), countryListener = scope.get())
        }
        val tmp11 = module.rootScope
        val tmp12 = module.makeOptions(false, false)
        val tmp13 = emptyList<KClass<*>>()
        val tmp14 = BeanDefinition(tmp11, CountryDataSourceSharedPreferences::class, null, tmp10, Kind.Factory, tmp13, tmp12)
        tmp11.save(tmp14)
        tmp14.bind(CountryDataSource::class)
        val tmp15 = {
            scope: Scope,
            it: DefinitionParameters ->
            CompatLegacyDictionaryDataSource(scope.get())
        }
        val tmp16 = module.rootScope
        val tmp17 = module.makeOptions(false, false)
        val tmp18 = emptyList<KClass<*>>()
        val tmp19 = BeanDefinition(tmp16, CompatLegacyDictionaryDataSource::class, null, tmp15, Kind.Factory, tmp18, tmp17)
        tmp16.save(tmp19)
        // Code asking for LegacyDictionaryDataSource gets the Compat implementation. Requests for
        // DictionaryDataSource resolve to a different definition registered further down.
        tmp19.bind(LegacyDictionaryDataSource::class)
        val tmp20 = {
            scope: Scope,
            it: DefinitionParameters ->
            OauthAuthorizeDataSourceSharedPreferences(scope.get/*SharedPreferences*/())
        }
        val tmp21 = module.rootScope
        val tmp22 = module.makeOptions(false, false)
        val tmp23 = emptyList<KClass<*>>()
        val tmp24 = BeanDefinition(tmp21, OauthAuthorizeDataSourceSharedPreferences::class, null, tmp20, Kind.Factory, tmp23, tmp22)
        tmp21.save(tmp24)
        tmp24.bind(OauthAuthorizeDataSource::class)
        val tmp25 = {
            scope: Scope,
            it: DefinitionParameters ->
            ValidateEmailDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/())
        }
        val tmp26 = module.rootScope
        val tmp27 = module.makeOptions(false, false)
        val tmp28 = emptyList<KClass<*>>()
        val tmp29 = BeanDefinition(tmp26, ValidateEmailDataSourceFromApi::class, null, tmp25, Kind.Factory, tmp28, tmp27)
        tmp26.save(tmp29)
        tmp29.bind(ValidateEmailDataSource::class)
        val tmp30 = {
            scope: Scope,
            it: DefinitionParameters ->
            SignupValidationDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/())
        }
        val tmp31 = module.rootScope
        val tmp32 = module.makeOptions(false, false)
        val tmp33 = emptyList<KClass<*>>()
        val tmp34 = BeanDefinition(tmp31, SignupValidationDataSourceFromApi::class, null, tmp30, Kind.Factory, tmp33, tmp32)
        tmp31.save(tmp34)
        tmp34.bind(SignupValidationDataSource::class)
        val tmp35 = {
            scope: Scope,
            it: DefinitionParameters ->
            TrackClickCampaignLogoDataSourceImpl(scope.get(), scope.get(), scope.get())
        }
        val tmp36 = module.rootScope
        val tmp37 = module.makeOptions(false, false)
        val tmp38 = emptyList<KClass<*>>()
        val tmp39 = BeanDefinition(tmp36, TrackClickCampaignLogoDataSourceImpl::class, null, tmp35, Kind.Factory, tmp38, tmp37)
        tmp36.save(tmp39)
        tmp39.bind(TrackClickCampaignLogoDataSource::class)
        val tmp40 = {
            scope: Scope,
            it: DefinitionParameters ->
            AvatarDataSourceImpl(scope.get/*NewFileFactory*/())
        }
        val tmp41 = module.rootScope
        val tmp42 = module.makeOptions(false, false)
        val tmp43 = emptyList<KClass<*>>()
        val tmp44 = BeanDefinition(tmp41, AvatarDataSourceImpl::class, null, tmp40, Kind.Factory, tmp43, tmp42)
        tmp41.save(tmp44)
        tmp44.bind(AvatarDataSource::class)
        val tmp45 = {
            scope: Scope,
            it: DefinitionParameters ->
            BitmapDataSourceImpl(scope.get(), scope.get())
        }
        val tmp46 = module.rootScope
        val tmp47 = module.makeOptions(false, false)
        val tmp48 = emptyList<KClass<*>>()
        val tmp49 = BeanDefinition(tmp46, BitmapDataSourceImpl::class, null, tmp45, Kind.Factory, tmp48, tmp47)
        tmp46.save(tmp49)
        tmp49.bind(BitmapDataSource::class)
        val tmp50 = {
            scope: Scope,
            it: DefinitionParameters ->
            AnswerDataSourceWithCacheAndDB(scope.get/*AnswerDataSourceFromApi*/(), scope.get/*QuestionAnswerDataSourceFromDB*/())
        }
        val tmp51 = module.rootScope
        val tmp52 = module.makeOptions(false, false)
        val tmp53 = emptyList<KClass<*>>()
        val tmp54 = BeanDefinition(tmp51, AnswerDataSourceWithCacheAndDB::class, null, tmp50, Kind.Factory, tmp53, tmp52)
        tmp51.save(tmp54)
        tmp54.bind(AnswerDataSource::class)
        val tmp55 = {
            scope: Scope,
            it: DefinitionParameters ->
            ApiStatusDataSourceFromValidator(scope.get())
        }
        val tmp56 = module.rootScope
        val tmp57 = module.makeOptions(false, false)
        val tmp58 = emptyList<KClass<*>>()
        val tmp59 = BeanDefinition(tmp56, ApiStatusDataSourceFromValidator::class, null, tmp55, Kind.Factory, tmp58, tmp57)
        tmp56.save(tmp59)
        tmp59.bind(ApiStatusDataSource::class)
        val tmp60 = {
            scope: Scope,
            it: DefinitionParameters ->
            CityDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/(), mapper = scope.get())
        }
        val tmp61 = module.rootScope
        val tmp62 = module.makeOptions(false, false)
        val tmp63 = emptyList<KClass<*>>()
        val tmp64 = BeanDefinition(tmp61, CityDataSourceFromApi::class, null, tmp60, Kind.Factory, tmp63, tmp62)
        tmp61.save(tmp64)
        tmp64.bind(CityDataSource::class)
        val tmp65 = {
            scope: Scope,
            it: DefinitionParameters ->
            AutocompleteDataSourceEmpty()
        }
        val tmp66 = module.rootScope
        val tmp67 = module.makeOptions(false, false)
        val tmp68 = emptyList<KClass<*>>()
        // This definition has no bind, so it can be resolved only by asking for
        // AutocompleteDataSourceEmpty itself.
        val tmp69 = BeanDefinition(tmp66, AutocompleteDataSourceEmpty::class, null, tmp65, Kind.Factory, tmp68, tmp67)
        tmp66.save(tmp69)
        // Skipping the bind keeps AutocompleteDataSourceEmpty and AutocompleteDataSourceFromApi
        // from competing for one interface key. AutocompleteDataSource gets its own definition
        // later in this function.
        val tmp70 = {
            scope: Scope,
            it: DefinitionParameters ->
            HideApplicationDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/())
        }
        val tmp71 = module.rootScope
        val tmp72 = module.makeOptions(false, false)
        val tmp73 = emptyList<KClass<*>>()
        val tmp74 = BeanDefinition(tmp71, HideApplicationDataSourceFromApi::class, null, tmp70, Kind.Factory, tmp73, tmp72)
        tmp71.save(tmp74)
        tmp74.bind(HideApplicationDataSource::class)
        val tmp75 = {
            scope: Scope,
            it: DefinitionParameters ->
            SignupPersonalDataDataSourceFromApi(scope.get/*SignupPersonalDataDataSourceFromMemoryCache*/(), scope.get/*SignupPersonalDataDataSourceFromDatabase*/())
        }
        val tmp76 = module.rootScope
        val tmp77 = module.makeOptions(false, false)
        val tmp78 = emptyList<KClass<*>>()
        val tmp79 = BeanDefinition(tmp76, SignupPersonalDataDataSourceFromApi::class, null, tmp75, Kind.Factory, tmp78, tmp77)
        tmp76.save(tmp79)
        tmp79.bind(SignupPersonalDataDataSource::class)
        val tmp80 = {
            scope: Scope,
            it: DefinitionParameters ->
            InterestDataSourceFromSharedPrefs(scope.get/*SharedPreferences*/())
        }
        val tmp81 = module.rootScope
        val tmp82 = module.makeOptions(false, false)
        val tmp83 = emptyList<KClass<*>>()
        val tmp84 = BeanDefinition(tmp81, InterestDataSourceFromSharedPrefs::class, null, tmp80, Kind.Factory, tmp83, tmp82)
        tmp81.save(tmp84)
        tmp84.bind(InterestDataSource::class)
        val tmp85 = {
            scope: Scope,
            it: DefinitionParameters ->
            OfferApplicationDataSourceFromApiWithCacheAndDB(scope.get/*OfferApplicationDataSourceFromApi*/(), scope.get/*OfferApplicationDataSourceFromDB*/(), scope.get(), scope.get())
        }
        val tmp86 = module.rootScope
        val tmp87 = module.makeOptions(false, false)
        val tmp88 = emptyList<KClass<*>>()
        val tmp89 = BeanDefinition(tmp86, OfferApplicationDataSourceFromApiWithCacheAndDB::class, null, tmp85, Kind.Factory, tmp88, tmp87)
        tmp86.save(tmp89)
        tmp89.bind(OfferApplicationDataSource::class)
        val tmp90 = {
            scope: Scope,
            it: DefinitionParameters ->
            OfferReportDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/())
        }
        val tmp91 = module.rootScope
        val tmp92 = module.makeOptions(false, false)
        val tmp93 = emptyList<KClass<*>>()
        val tmp94 = BeanDefinition(tmp91, OfferReportDataSourceFromApi::class, null, tmp90, Kind.Factory, tmp93, tmp92)
        tmp91.save(tmp94)
        tmp94.bind(OfferReportDataSource::class)
        val tmp95 = {
            scope: Scope,
            it: DefinitionParameters ->
            ConsentDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/(), consentMapper = scope.get())
        }
        val tmp96 = module.rootScope
        val tmp97 = module.makeOptions(false, false)
        val tmp98 = emptyList<KClass<*>>()
        val tmp99 = BeanDefinition(tmp96, ConsentDataSourceFromApi::class, null, tmp95, Kind.Factory, tmp98, tmp97)
        tmp96.save(tmp99)
        tmp99.bind(ConsentDataSource::class)
        val tmp100 = {
            scope: Scope,
            it: DefinitionParameters ->
            AppUsageTraceDataSourceApi(scope.get/*ApiAppUsageTrace*/())
        }
        val tmp101 = module.rootScope
        val tmp102 = module.makeOptions(false, false)
        val tmp103 = emptyList<KClass<*>>()
        val tmp104 = BeanDefinition(tmp101, AppUsageTraceDataSourceApi::class, null, tmp100, Kind.Factory, tmp103, tmp102)
        tmp101.save(tmp104)
        tmp104.bind(AppUsageTraceDataSource::class)
        val tmp105 = {
            scope: Scope,
            it: DefinitionParameters ->
            SearchParamsDataSourceFromApiWithMemCache(scope.get/*SearchParamsDataSourceFromApi*/(), scope.get())
        }
        val tmp106 = module.rootScope
        val tmp107 = module.makeOptions(false, false)
        val tmp108 = emptyList<KClass<*>>()
        val tmp109 = BeanDefinition(tmp106, SearchParamsDataSourceFromApiWithMemCache::class, null, tmp105, Kind.Factory, tmp108, tmp107)
        tmp106.save(tmp109)
        tmp109.bind(SearchParamsDataSource::class)
        val tmp110 = {
            scope: Scope,
            it: DefinitionParameters ->
            LoginDataSourceFromApiAndSharedPreferences(scope.get/*ApplyPublicApiDataSource*/(), scope.get/*NewSessionDataSource*/(), impersonator = scope.get(), loginMapper = scope.get())
        }
        val tmp111 = module.rootScope
        val tmp112 = module.makeOptions(false, false)
        val tmp113 = emptyList<KClass<*>>()
        val tmp114 = BeanDefinition(tmp111, LoginDataSourceFromApiAndSharedPreferences::class, null, tmp110, Kind.Factory, tmp113, tmp112)
        tmp111.save(tmp114)
        tmp114.bind(LoginDataSource::class)
        val tmp115 = {
            scope: Scope,
            it: DefinitionParameters ->
            AutocompleteDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/())
        }
        val tmp116 = module.rootScope
        val tmp117 = module.makeOptions(false, false)
        val tmp118 = emptyList<KClass<*>>()
        // Like the empty variant, this is registered without an interface and is reachable only by
        // its concrete class.
        val tmp119 = BeanDefinition(tmp116, AutocompleteDataSourceFromApi::class, null, tmp115, Kind.Factory, tmp118, tmp117)
        tmp116.save(tmp119)
        // The interface class is captured before the definition is built and passed to bind. The
        // effect is the same as binding SearchCompanyOfferDataSource::class directly.
        val tmp120 = SearchCompanyOfferDataSource::class
        val tmp121 = {
            scope: Scope,
            it: DefinitionParameters ->
            SearchCompanyOfferDataSourceFromApi(scope.get/*SearchCompanyOffersDataSource*/(), offerItemApiMapper = scope.get(), profileFiltersMapper = scope.get(), session = scope.get())
        }
        val tmp122 = module.rootScope
        val tmp123 = module.makeOptions(false, false)
        val tmp124 = emptyList<KClass<*>>()
        val tmp125 = BeanDefinition(tmp122, SearchCompanyOfferDataSourceFromApi::class, null, tmp121, Kind.Factory, tmp124, tmp123)
        tmp122.save(tmp125)
        tmp125.bind(tmp120)
        val tmp126 = {
            scope: Scope,
            it: DefinitionParameters ->
            ObtainApplicationDetailDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/(), applicationTimelineMapper = scope.get())
        }
        val tmp127 = module.rootScope
        val tmp128 = module.makeOptions(false, false)
        val tmp129 = emptyList<KClass<*>>()
        val tmp130 = BeanDefinition(tmp127, ObtainApplicationDetailDataSourceFromApi::class, null, tmp126, Kind.Factory, tmp129, tmp128)
        tmp127.save(tmp130)
        tmp130.bind(ObtainApplicationDetailDataSource::class)
        val tmp131 = {
            scope: Scope,
            it: DefinitionParameters ->
            CandidateDataSourceFromApi(scope.get(), scope.get())
        }
        val tmp132 = module.rootScope
        val tmp133 = module.makeOptions(false, false)
        val tmp134 = emptyList<KClass<*>>()
        val tmp135 = BeanDefinition(tmp132, CandidateDataSourceFromApi::class, null, tmp131, Kind.Factory, tmp134, tmp133)
        // Without a bind, this is reachable only as CandidateDataSourceFromApi.
        // CandidateDataSourceImpl requests it by that type.
        tmp132.save(tmp135)
        val tmp136 = {
            scope: Scope,
            it: DefinitionParameters ->
            SignupExperiencesDataSourceFromApi(scope.get/*SignupExperiencesDataSourceFromMemoryCache*/(), scope.get/*SignupExperiencesDataSourceFromDatabase*/())
        }
        val tmp137 = module.rootScope
        val tmp138 = module.makeOptions(false, false)
        val tmp139 = emptyList<KClass<*>>()
        val tmp140 = BeanDefinition(tmp137, SignupExperiencesDataSourceFromApi::class, null, tmp136, Kind.Factory, tmp139, tmp138)
        tmp137.save(tmp140)
        tmp140.bind(SignupExperiencesDataSource::class)
        val tmp141 = {
            scope: Scope,
            it: DefinitionParameters ->
            OffersLocalDataSource(scope.get/*OfferRepository*/(), followDao = scope.get(), mapper = scope.get())
        }
        val tmp142 = module.rootScope
        val tmp143 = module.makeOptions(false, false)
        val tmp144 = emptyList<KClass<*>>()
        val tmp145 = BeanDefinition(tmp142, OffersLocalDataSource::class, null, tmp141, Kind.Factory, tmp144, tmp143)
        tmp142.save(tmp145)
        tmp145.bind(OffersDataSource::class)
        val tmp146 = {
            scope: Scope,
            it: DefinitionParameters ->
            ApplicationsListDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/(), mapper = scope.get())
        }
        val tmp147 = module.rootScope
        val tmp148 = module.makeOptions(false, false)
        val tmp149 = emptyList<KClass<*>>()
        val tmp150 = BeanDefinition(tmp147, ApplicationsListDataSourceFromApi::class, null, tmp146, Kind.Factory, tmp149, tmp148)
        tmp147.save(tmp150)
        tmp150.bind(ApplicationsListDataSource::class)
        val tmp151 = {
            scope: Scope,
            it: DefinitionParameters ->
            SignUpDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/(), scope.get/*NewSessionDataSource*/(), scope.get(), scope.get())
        }
        val tmp152 = module.rootScope
        val tmp153 = module.makeOptions(false, false)
        val tmp154 = emptyList<KClass<*>>()
        val tmp155 = BeanDefinition(tmp152, SignUpDataSourceFromApi::class, null, tmp151, Kind.Factory, tmp154, tmp153)
        tmp152.save(tmp155)
        tmp155.bind(SignUpDataSource::class)
        val tmp156 = {
            scope: Scope,
            it: DefinitionParameters ->
            CvExperienceDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/(), curriculumsDataSource = scope.get(), dictionaryDataSource = scope.get(), mapper = scope.get())
        }
        val tmp157 = module.rootScope
        val tmp158 = module.makeOptions(false, false)
        val tmp159 = emptyList<KClass<*>>()
        val tmp160 = BeanDefinition(tmp157, CvExperienceDataSourceFromApi::class, null, tmp156, Kind.Factory, tmp159, tmp158)
        tmp157.save(tmp160)
        tmp160.bind(CvExperienceDataSource::class)
        val tmp161 = {
            scope: Scope,
            it: DefinitionParameters ->
            ExperienceReviewDataSourceFromApi(scope.get/*ReviewApi*/(), apiMapper = scope.get(), obtainCVDataSource = scope.get())
        }
        val tmp162 = module.rootScope
        val tmp163 = module.makeOptions(false, false)
        val tmp164 = emptyList<KClass<*>>()
        val tmp165 = BeanDefinition(tmp162, ExperienceReviewDataSourceFromApi::class, null, tmp161, Kind.Factory, tmp164, tmp163)
        tmp162.save(tmp165)
        tmp165.bind(ExperienceReviewDataSource::class)
        val tmp166 = {
            scope: Scope,
            it: DefinitionParameters ->
            CvPersonalDataDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/())
        }
        val tmp167 = module.rootScope
        val tmp168 = module.makeOptions(false, false)
        val tmp169 = emptyList<KClass<*>>()
        val tmp170 = BeanDefinition(tmp167, CvPersonalDataDataSourceFromApi::class, null, tmp166, Kind.Factory, tmp169, tmp168)
        tmp167.save(tmp170)
        tmp170.bind(CvPersonalDataDataSource::class)
        val tmp171 = {
            scope: Scope,
            it: DefinitionParameters ->
            ObtainCVDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/(), curriculumsDataSource = scope.get(), cvMapper = scope.get())
        }
        val tmp172 = module.rootScope
        val tmp173 = module.makeOptions(false, false)
        val tmp174 = emptyList<KClass<*>>()
        val tmp175 = BeanDefinition(tmp172, ObtainCVDataSourceFromApi::class, null, tmp171, Kind.Factory, tmp174, tmp173)
        tmp172.save(tmp175)
        tmp175.bind(ObtainCVDataSource::class)
        val tmp176 = {
            scope: Scope,
            it: DefinitionParameters ->
            LogoutDataSourceFromSharedPreferencesAndBDAndCache(scope.get/*LogoutDataSourceFromApi*/(), scope.get/*BoardRepository*/(), scope.get/*NewCacheOrchestrator*/(), scope.get/*ClearDeviceIDDataSource*/())
        }
        val tmp177 = module.rootScope
        val tmp178 = module.makeOptions(false, false)
        val tmp179 = emptyList<KClass<*>>()
        val tmp180 = BeanDefinition(tmp177, LogoutDataSourceFromSharedPreferencesAndBDAndCache::class, null, tmp176, Kind.Factory, tmp179, tmp178)
        tmp177.save(tmp180)
        tmp180.bind(LogoutDataSource::class)
        val tmp181 = {
            scope: Scope,
            it: DefinitionParameters ->
            CurriculumsDataSourceFromApiWithCache(scope.get/*CurriculumsDataSourceFromApi*/(), curriculumsCache = scope.get(), curriculumsMapper = scope.get())
        }
        val tmp182 = module.rootScope
        val tmp183 = module.makeOptions(false, false)
        val tmp184 = emptyList<KClass<*>>()
        val tmp185 = BeanDefinition(tmp182, CurriculumsDataSourceFromApiWithCache::class, null, tmp181, Kind.Factory, tmp184, tmp183)
        tmp182.save(tmp185)
        tmp185.bind(CurriculumsDataSource::class)
        val tmp186 = {
            scope: Scope,
            it: DefinitionParameters ->
            CvSeenDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/(), restApi = scope.get())
        }
        val tmp187 = module.rootScope
        val tmp188 = module.makeOptions(false, false)
        val tmp189 = emptyList<KClass<*>>()
        val tmp190 = BeanDefinition(tmp187, CvSeenDataSourceFromApi::class, null, tmp186, Kind.Factory, tmp189, tmp188)
        tmp187.save(tmp190)
        tmp190.bind(CvSeenDataSource::class)
        val tmp191 = {
            scope: Scope,
            it: DefinitionParameters ->
            CampaignLogosDataSourceImpl(scope.get/*NewLogoPicasso*/(), scope.get(), scope.get(), scope.get())
        }
        val tmp192 = module.rootScope
        val tmp193 = module.makeOptions(false, false)
        val tmp194 = emptyList<KClass<*>>()
        val tmp195 = BeanDefinition(tmp192, CampaignLogosDataSourceImpl::class, null, tmp191, Kind.Factory, tmp194, tmp193)
        tmp192.save(tmp195)
        tmp195.bind(CampaignLogosDataSource::class)
        val tmp196 = {
            scope: Scope,
            it: DefinitionParameters ->
            SignupPreferencesDataSourceFromApi(scope.get/*SignupPreferencesDataSourceFromMemoryCache*/(), scope.get/*SignupPreferencesDataSourceFromApiUseCase*/())
        }
        val tmp197 = module.rootScope
        val tmp198 = module.makeOptions(false, false)
        val tmp199 = emptyList<KClass<*>>()
        val tmp200 = BeanDefinition(tmp197, SignupPreferencesDataSourceFromApi::class, null, tmp196, Kind.Factory, tmp199, tmp198)
        tmp197.save(tmp200)
        tmp200.bind(SignupPreferencesDataSource::class)
        val tmp201 = {
            scope: Scope,
            it: DefinitionParameters ->
            CvFutureJobDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/(), scope.get())
        }
        val tmp202 = module.rootScope
        val tmp203 = module.makeOptions(false, false)
        val tmp204 = emptyList<KClass<*>>()
        val tmp205 = BeanDefinition(tmp202, CvFutureJobDataSourceFromApi::class, null, tmp201, Kind.Factory, tmp204, tmp203)
        tmp202.save(tmp205)
        tmp205.bind(CvFutureJobDataSource::class)
        val tmp206 = {
            scope: Scope,
            it: DefinitionParameters ->
            RecommendationsDataSourceFromApi(scope.get/*RecommendationsApi*/(), scope.get/*OfferRepository*/())
        }
        val tmp207 = module.rootScope
        val tmp208 = module.makeOptions(false, false)
        val tmp209 = emptyList<KClass<*>>()
        val tmp210 = BeanDefinition(tmp207, RecommendationsDataSourceFromApi::class, null, tmp206, Kind.Factory, tmp209, tmp208)
        tmp207.save(tmp210)
        tmp210.bind(RecommendationsLegacyDataSource::class)
        val tmp211 = {
            scope: Scope,
            it: DefinitionParameters ->
            TrackShowCampaignLogoDataSourceImpl(scope.get/*TraceFromApiDataSource*/(), scope.get(), scope.get())
        }
        val tmp212 = module.rootScope
        val tmp213 = module.makeOptions(false, false)
        val tmp214 = emptyList<KClass<*>>()
        val tmp215 = BeanDefinition(tmp212, TrackShowCampaignLogoDataSourceImpl::class, null, tmp211, Kind.Factory, tmp214, tmp213)
        tmp212.save(tmp215)
        tmp215.bind(TrackShowCampaignLogoDataSource::class)
        val tmp216 = {
            scope: Scope,
            it: DefinitionParameters ->
            CoverLetterDataSourceFromApiWithCache(scope.get/*CoverLetterFromApiDataSource*/(), coverLetterMapper = scope.get(), coverLettersCache = scope.get())
        }
        val tmp217 = module.rootScope
        val tmp218 = module.makeOptions(false, false)
        val tmp219 = emptyList<KClass<*>>()
        val tmp220 = BeanDefinition(tmp217, CoverLetterDataSourceFromApiWithCache::class, null, tmp216, Kind.Factory, tmp219, tmp218)
        tmp217.save(tmp220)
        tmp220.bind(CoverLetterDataSource::class)
        val tmp221 = {
            scope: Scope,
            it: DefinitionParameters ->
            CvEducationDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/(), scope.get(), scope.get())
        }
        val tmp222 = module.rootScope
        val tmp223 = module.makeOptions(false, false)
        val tmp224 = emptyList<KClass<*>>()
        val tmp225 = BeanDefinition(tmp222, CvEducationDataSourceFromApi::class, null, tmp221, Kind.Factory, tmp224, tmp223)
        tmp222.save(tmp225)
        tmp225.bind(CvEducationDataSource::class)
        val tmp226 = {
            scope: Scope,
            it: DefinitionParameters ->
            OfferApplyDataSourceWithCacheAndDB(scope.get/*OfferApplyDataSourceFromApi*/(), scope.get/*OfferApplyDataSourceFromDB*/(), daoOfferApplication = scope.get(), offerApplicationCache = scope.get(), offerApplicationDbMapper = scope.get())
        }
        val tmp227 = module.rootScope
        val tmp228 = module.makeOptions(false, false)
        val tmp229 = emptyList<KClass<*>>()
        val tmp230 = BeanDefinition(tmp227, OfferApplyDataSourceWithCacheAndDB::class, null, tmp226, Kind.Factory, tmp229, tmp228)
        tmp227.save(tmp230)
        tmp230.bind(OfferApplyDataSource::class)
        // The in-memory candidate cache is the only singleton here, so every consumer shares one instance.
        val tmp231 = {
            scope: Scope,
            it: DefinitionParameters ->
            CandidateDataSourceFromMemoryCache()
        }
        val tmp232 = module.rootScope
        val tmp233 = module.makeOptions(false, false)
        val tmp234 = emptyList<KClass<*>>()
        // Kind.Singleton makes the root scope create this object once, on first request, and return
        // it afterwards. Any change to Factory would give each caller its own empty cache.
        val tmp235 = BeanDefinition(tmp232, CandidateDataSourceFromMemoryCache::class, null, tmp231, Kind.Singleton, tmp234, tmp233)
        // No bind follows, so consumers must request CandidateDataSourceFromMemoryCache by its
        // concrete class to receive the shared singleton.
        tmp232.save(tmp235)
        val tmp236 = {
            scope: Scope,
            it: DefinitionParameters ->
            ObtainOfferDetailDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/(), fullCvMemoryCache = scope.get(), offerDetailMapper = scope.get(), session = scope.get())
        }
        val tmp237 = module.rootScope
        val tmp238 = module.makeOptions(false, false)
        val tmp239 = emptyList<KClass<*>>()
        val tmp240 = BeanDefinition(tmp237, ObtainOfferDetailDataSourceFromApi::class, null, tmp236, Kind.Factory, tmp239, tmp238)
        tmp237.save(tmp240)
        tmp240.bind(ObtainOfferDetailsDataSource::class)
        val tmp241 = {
            scope: Scope,
            it: DefinitionParameters ->
            SearchDataSourceFromApi(scope.get/*ApiFactory*/(), scope.get/*ConfigProvider*/(), pushVisualizationData = scope.get())
        }
        val tmp242 = module.rootScope
        val tmp243 = module.makeOptions(false, false)
        val tmp244 = emptyList<KClass<*>>()
        val tmp245 = BeanDefinition(tmp242, SearchDataSourceFromApi::class, null, tmp241, Kind.Factory, tmp244, tmp243)
        tmp242.save(tmp245)
        tmp245.bind(SearchDataSource::class)
        val tmp246 = {
            scope: Scope,
            it: DefinitionParameters ->
            AggregatorDataSourceFromApiRetrofit(scope.get(), aggregatorOffersMapper = scope.get(), filterSalaryPeriodApiMapper = scope.get(), filterSinceDateMapper = scope.get(), searchResultOrderTypeMapper = scope.get())
        }
        val tmp247 = module.rootScope
        val tmp248 = module.makeOptions(false, false)
        val tmp249 = emptyList<KClass<*>>()
        val tmp250 = BeanDefinition(tmp247, AggregatorDataSourceFromApiRetrofit::class, null, tmp246, Kind.Factory, tmp249, tmp248)
        tmp247.save(tmp250)
        tmp250.bind(AggregatorDataSource::class)
        val tmp251 = {
            scope: Scope,
            it: DefinitionParameters ->
            LastApplyDataSourceSharedPreferences(scope.get/*Prefs*/())
        }
        val tmp252 = module.rootScope
        val tmp253 = module.makeOptions(false, false)
        val tmp254 = emptyList<KClass<*>>()
        val tmp255 = BeanDefinition(tmp252, LastApplyDataSourceSharedPreferences::class, null, tmp251, Kind.Factory, tmp254, tmp253)
        tmp252.save(tmp255)
        tmp255.bind(LastApplyDataSource::class)
        val tmp256 = {
            scope: Scope,
            it: DefinitionParameters ->
            AppUsageTraceDateDataSourcePreferences(scope.get/*Prefs*/())
        }
        val tmp257 = module.rootScope
        val tmp258 = module.makeOptions(false, false)
        val tmp259 = emptyList<KClass<*>>()
        val tmp260 = BeanDefinition(tmp257, AppUsageTraceDateDataSourcePreferences::class, null, tmp256, Kind.Factory, tmp259, tmp258)
        tmp257.save(tmp260)
        tmp260.bind(AppUsageTraceDateDataSource::class)
        val tmp261 = {
            scope: Scope,
            it: DefinitionParameters ->
            ConsentLoginDataSourceSharedPrefs(scope.get/*Prefs*/())
        }
        val tmp262 = module.rootScope
        val tmp263 = module.makeOptions(false, false)
        val tmp264 = emptyList<KClass<*>>()
        val tmp265 = BeanDefinition(tmp262, ConsentLoginDataSourceSharedPrefs::class, null, tmp261, Kind.Factory, tmp264, tmp263)
        tmp262.save(tmp265)
        tmp265.bind(ConsentLoginDataSource::class)
        val tmp266 = {
            scope: Scope,
            it: DefinitionParameters ->
            CandidateDataSourceImpl(scope.get/*CandidateDataSourceFromApi*/(), scope.get/*CandidateDataSourceFromDatabase*/(), scope.get/*CandidateDataSourceFromMemoryCache*/(), diskCandidateCache = scope.get(), session = scope.get())
        }
        val tmp267 = module.rootScope
        val tmp268 = module.makeOptions(false, false)
        val tmp269 = emptyList<KClass<*>>()
        // The factory wraps API, database and memory sources. Only the memory cache among them is
        // a singleton; the API source is created fresh for every CandidateDataSourceImpl.
        val tmp270 = BeanDefinition(tmp267, CandidateDataSourceImpl::class, null, tmp266, Kind.Factory, tmp269, tmp268)
        tmp267.save(tmp270)
        // Consumers of CandidateDataSource receive this composite, not the API or cache sources
        // directly.
        tmp270.bind(CandidateDataSource::class)
        val tmp271 = {
            scope: Scope,
            it: DefinitionParameters ->
            CandidateIdDataSourceFromPrefs(scope.get/*Prefs*/())
        }
        val tmp272 = module.rootScope
        val tmp273 = module.makeOptions(false, false)
        val tmp274 = emptyList<KClass<*>>()
        val tmp275 = BeanDefinition(tmp272, CandidateIdDataSourceFromPrefs::class, null, tmp271, Kind.Factory, tmp274, tmp273)
        tmp272.save(tmp275)
        tmp275.bind(CandidateIdDataSource::class)
        val tmp276 = {
            scope: Scope,
            it: DefinitionParameters ->
            CvUpdateCvDateDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/())
        }
        val tmp277 = module.rootScope
        val tmp278 = module.makeOptions(false, false)
        val tmp279 = emptyList<KClass<*>>()
        val tmp280 = BeanDefinition(tmp277, CvUpdateCvDateDataSourceFromApi::class, null, tmp276, Kind.Factory, tmp279, tmp278)
        tmp277.save(tmp280)
        tmp280.bind(CvUpdateCvDateDataSource::class)
        val tmp281 = {
            scope: Scope,
            it: DefinitionParameters ->
            ProvincesDataSourceFromApi(scope.get/*ApplyPrivateApiDataSource*/(), scope.get())
        }
        val tmp282 = module.rootScope
        val tmp283 = module.makeOptions(false, false)
        val tmp284 = emptyList<KClass<*>>()
        val tmp285 = BeanDefinition(tmp282, ProvincesDataSourceFromApi::class, null, tmp281, Kind.Factory, tmp284, tmp283)
        tmp282.save(tmp285)
        tmp285.bind(ProvincesDataSource::class)
        val tmp286 = {
            scope: Scope,
            it: DefinitionParameters ->
            PersistentDictionaryDataSource(scope.get/*ApplyPublicApiDataSource*/(), diskDictionaryCache = scope.get(), memoryDictionaryCache = scope.get())
        }
        val tmp287 = module.rootScope
        val tmp288 = module.makeOptions(false, false)
        val tmp289 = emptyList<KClass<*>>()
        val tmp290 = BeanDefinition(tmp287, PersistentDictionaryDataSource::class, null, tmp286, Kind.Factory, tmp289, tmp288)
        tmp287.save(tmp290)
        // DictionaryDataSource resolves to the persistent implementation. The legacy interface
        // stays on the Compat class registered earlier, so the two keys never collide.
        tmp290.bind(DictionaryDataSource::class)
        val tmp291 = {
            scope: Scope,
            it: DefinitionParameters ->
            CandidateCandidateSettingsApiDataSource(scope.get/*CandidateSettingsApi*/(), candidateSettingsApiMapper = scope.get())
        }
        val tmp292 = module.rootScope
        val tmp293 = module.makeOptions(false, false)
        val tmp294 = emptyList<KClass<*>>()
        val tmp295 = BeanDefinition(tmp292, CandidateCandidateSettingsApiDataSource::class, null, tmp291, Kind.Factory, tmp294, tmp293)
        tmp292.save(tmp295)
        tmp295.bind(CandidateSettingsLegacyDataSource::class)
        val tmp296 = {
            scope: Scope,
            it: DefinitionParameters ->
            FavoritesApiDataSource(scope.get/*FavDataSource*/(), scope.get/*FavoritesPreferences*/())
        }
        val tmp297 = module.rootScope
        val tmp298 = module.makeOptions(false, false)
        val tmp299 = emptyList<KClass<*>>()
        val tmp300 = BeanDefinition(tmp297, FavoritesApiDataSource::class, null, tmp296, Kind.Factory, tmp299, tmp298)
        tmp297.save(tmp300)
        tmp300.bind(FavoritesDataSource::class)
        val tmp301 = {
            scope: Scope,
            it: DefinitionParameters ->
            AutocompleteDataSourceFactory(scope, it)
        }
        val tmp302 = module.rootScope
        val tmp303 = module.makeOptions(false, false)
        val tmp304 = emptyList<KClass<*>>()
        // This class is registered under its own type with no bind. It is a separate key from both
        // implementation classes registered above.
        val tmp305 = BeanDefinition(tmp302, AutocompleteDataSource::class, null, tmp301, Kind.Factory, tmp304, tmp303)
        tmp302.save(tmp305)
        val tmp306 = {
            scope: Scope,
            it: DefinitionParameters ->
            OfferMatchDataSourceImpl(scope.get/*MatchApiDataSource*/(), scope.get/*MatchingPreferencesLogic*/())
        }
        val tmp307 = module.rootScope
        val tmp308 = module.makeOptions(false, false)
        val tmp309 = emptyList<KClass<*>>()
        val tmp310 = BeanDefinition(tmp307, OfferMatchDataSourceImpl::class, null, tmp306, Kind.Factory, tmp309, tmp308)
        tmp307.save(tmp310)
        tmp310.bind(OfferMatchDataSource::class)
        val tmp311 = {
            scope: Scope,
            it: DefinitionParameters ->
            OfferListAdInsertService()
        }
        val tmp312 = module.rootScope
        val tmp313 = module.makeOptions(false, false)
        val tmp314 = emptyList<KClass<*>>()
        // OfferListAdInsertService is created with no dependencies and no interface binding. It is
        // resolved by its concrete class.
        val tmp315 = BeanDefinition(tmp312, OfferListAdInsertService::class, null, tmp311, Kind.Factory, tmp314, tmp313)
        tmp312.save(tmp315)
        val tmp316 = {
            scope: Scope,
            it: DefinitionParameters ->
            CvLanguageDataSource(scope.get(), scope.get())
        }
        val tmp317 = module.rootScope
        val tmp318 = module.makeOptions(false, false)
        val tmp319 = emptyList<KClass<*>>()
        val tmp320 = BeanDefinition(tmp317, CvLanguageDataSource::class, null, tmp316, Kind.Factory, tmp319, tmp318)
        // Registered without an interface, so only CvLanguageDataSource itself can be requested.
        tmp317.save(tmp320)
        val tmp321 = {
            scope: Scope,
            it: DefinitionParameters ->
            FollowCompanyDataSourceFromApi(scope.get/*FollowCompanyApi*/())
        }
        val tmp322 = module.rootScope
        val tmp323 = module.makeOptions(false, false)
        val tmp324 = emptyList<KClass<*>>()
        val tmp325 = BeanDefinition(tmp322, FollowCompanyDataSourceFromApi::class, null, tmp321, Kind.Factory, tmp324, tmp323)
        tmp322.save(tmp325)
        tmp325.bind(FollowCompanyDataSource::class)
        val tmp326 = {
            scope: Scope,
            it: DefinitionParameters ->
            ObtainCompanyProfileRatingsDataSourceFromApi(scope.get/*CompanyProfileApi*/(), mapper = scope.get())
        }
        val tmp327 = module.rootScope
        val tmp328 = module.makeOptions(false, false)
        val tmp329 = emptyList<KClass<*>>()
        val tmp330 = BeanDefinition(tmp327, ObtainCompanyProfileRatingsDataSourceFromApi::class, null, tmp326, Kind.Factory, tmp329, tmp328)
        tmp327.save(tmp330)
        tmp330.bind(ObtainCompanyProfileRatingsDataSource::class)
        val tmp331 = {
            scope: Scope,
            it: DefinitionParameters ->
            CompanyProfileDataSourceFromApi(scope.get/*CompanyProfileApi*/(), cache = scope.get())
        }
        val tmp332 = module.rootScope
        val tmp333 = module.makeOptions(false, false)
        val tmp334 = emptyList<KClass<*>>()
        val tmp335 = BeanDefinition(tmp332, CompanyProfileDataSourceFromApi::class, null, tmp331, Kind.Factory, tmp334, tmp333)
        tmp332.save(tmp335)
        tmp335.bind(CompanyProfileDataSource::class)
        val tmp336 = {
            scope: Scope,
            it: DefinitionParameters ->
            CompanyRatingSummaryDataSourceFromApi(scope.get/*NewRatingsAPI*/())
        }
        val tmp337 = module.rootScope
        val tmp338 = module.makeOptions(false, false)
        val tmp339 = emptyList<KClass<*>>()
        val tmp340 = BeanDefinition(tmp337, CompanyRatingSummaryDataSourceFromApi::class, null, tmp336, Kind.Factory, tmp339, tmp338)
        tmp337.save(tmp340)
        tmp340.bind(CompanyRatingSummaryDataSource::class)
        val tmp341 = {
            scope: Scope,
            it: DefinitionParameters ->
            SearchOrderDataSourceFromPreferences(scope.get/*Prefs*/())
        }
        val tmp342 = module.rootScope
        val tmp343 = module.makeOptions(false, false)
        val tmp344 = emptyList<KClass<*>>()
        val tmp345 = BeanDefinition(tmp342, SearchOrderDataSourceFromPreferences::class, null, tmp341, Kind.Factory, tmp344, tmp343)
        tmp342.save(tmp345)
        tmp345.bind(SearchOrderDataSource::class)
        val tmp346 = {
            scope: Scope,
            it: DefinitionParameters ->
            AutomaticAlertDataSource(scope.get/*ApiFactory*/(), scope.get/*AutomaticAlertsLogic*/())
        }
        val tmp347 = module.rootScope
        val tmp348 = module.makeOptions(false, false)
        val tmp349 = emptyList<KClass<*>>()
        val tmp350 = BeanDefinition(tmp347, AutomaticAlertDataSource::class, null, tmp346, Kind.Factory, tmp349, tmp348)
        // AutomaticAlertDataSource has no bind and is reachable only by its own class. Its four
        // dependencies are resolved afresh for each instance.
        tmp347.save(tmp350)
        val tmp351 = {
            scope: Scope,
            it: DefinitionParameters ->
            CompanyReportReviewDataSourceFromApi(scope.get/*NewReportsAPI*/())
        }
        val tmp352 = module.rootScope
        val tmp353 = module.makeOptions(false, false)
        val tmp354 = emptyList<KClass<*>>()
        val tmp355 = BeanDefinition(tmp352, CompanyReportReviewDataSourceFromApi::class, null, tmp351, Kind.Factory, tmp354, tmp353)
        tmp352.save(tmp355)
        tmp355.bind(CompanyReportReviewDataSource::class)
        val tmp356 = {
            scope: Scope,
            it: DefinitionParameters ->
            SearchQueryParamsDataSourceFromApi(scope.get/*ApiFactory*/(), searchParamsMapper = scope.get(), session = scope.get())
        }
        val tmp357 = module.rootScope
        val tmp358 = module.makeOptions(false, false)
        val tmp359 = emptyList<KClass<*>>()
        val tmp360 = BeanDefinition(tmp357, SearchQueryParamsDataSourceFromApi::class, null, tmp356, Kind.Factory, tmp359, tmp358)
        tmp357.save(tmp360)
        tmp360.bind(SearchQueryParamsDataSource::class)
        val tmp361 = {
            scope: Scope,
            it: DefinitionParameters ->
            RatedExperiencesFromApiDataSource(scope.get/*ApplyExperienceSearchAPI*/(), scope.get/*NetworkErrorsHandler*/(), mapper = scope.get())
        }
        val tmp362 = module.rootScope
        val tmp363 = module.makeOptions(false, false)
        val tmp364 = emptyList<KClass<*>>()
        val tmp365 = BeanDefinition(tmp362, RatedExperiencesFromApiDataSource::class, null, tmp361, Kind.Factory, tmp364, tmp363)
        tmp362.save(tmp365)
        tmp365.bind(RatedExperiencesDataSource::class)
        val tmp366 = {
            scope: Scope,
            it: DefinitionParameters ->
            UnreadNewsDataSource(scope.get())
        }
        val tmp367 = module.rootScope
        val tmp368 = module.makeOptions(false, false)
        val tmp369 = emptyList<KClass<*>>()
        val tmp370 = BeanDefinition(tmp367, UnreadNewsDataSource::class, null, tmp366, Kind.Factory, tmp369, tmp368)
        // UnreadNewsDataSource is registered directly as its own type, with no separate interface
        // bound.
        tmp367.save(tmp370)
        val tmp371 = {
            scope: Scope,
            it: DefinitionParameters ->
            CompaniesDataSourceFromApi(scope.get/*ApplyPublicApiDataSource*/(), sdrnFactory = scope.get())
        }
        val tmp372 = module.rootScope
        val tmp373 = module.makeOptions(false, false)
        val tmp374 = emptyList<KClass<*>>()
        val tmp375 = BeanDefinition(tmp372, CompaniesDataSourceFromApi::class, null, tmp371, Kind.Factory, tmp374, tmp373)
        tmp372.save(tmp375)
        tmp375.bind(CompaniesDataSource::class)
        val tmp376 = {
            scope: Scope,
            it: DefinitionParameters ->
            CompanyProfileApi(scope.get/*CompanyApiFactory*/(), apiMapper = scope.get(), session = scope.get())
        }
        val tmp377 = module.rootScope
        val tmp378 = module.makeOptions(false, false)
        val tmp379 = emptyList<KClass<*>>()
        // CompanyProfileApi is defined in this module as a factory. The ratings, profile and
        // brands sources that request it each receive their own instance.
        val tmp380 = BeanDefinition(tmp377, CompanyProfileApi::class, null, tmp376, Kind.Factory, tmp379, tmp378)
        tmp377.save(tmp380)
        val tmp381 = {
            scope: Scope,
            it: DefinitionParameters ->
            ObtainCompanyBrandsDataSource(scope.get/*CompanyProfileApi*/(), scope.get/*LogoPicasso*/(), imageDensityUrlMapper = scope.get())
        }
        val tmp382 = module.rootScope
        val tmp383 = module.makeOptions(false, false)
        val tmp384 = emptyList<KClass<*>>()
        // ObtainCompanyBrandsDataSource is registered by its own class and has no interface
        // binding.
        val tmp385 = BeanDefinition(tmp382, ObtainCompanyBrandsDataSource::class, null, tmp381, Kind.Factory, tmp384, tmp383)
        tmp382.save(tmp385)
        val tmp386 = {
            scope: Scope,
            it: DefinitionParameters ->
            RecentSearchDataSourceImpl(scope.get/*RecentSearchApi*/(), scope.get(), scope.get())
        }
        val tmp387 = module.rootScope
        val tmp388 = module.makeOptions(false, false)
        val tmp389 = emptyList<KClass<*>>()
        // RecentSearchDataSourceImpl depends on RecentSearchApi and RecentSearchDatabaseCache,
        // which are defined just below. Definition order does not matter because resolution
        // happens only at get time.
        val tmp390 = BeanDefinition(tmp387, RecentSearchDataSourceImpl::class, null, tmp386, Kind.Factory, tmp389, tmp388)
        tmp387.save(tmp390)
        tmp390.bind(RecentSearchDataSource::class)
        val tmp391 = {
            scope: Scope,
            it: DefinitionParameters ->
            RecentSearchApi(scope.get/*ApiFactory*/())
        }
        val tmp392 = module.rootScope
        val tmp393 = module.makeOptions(false, false)
        val tmp394 = emptyList<KClass<*>>()
        // RecentSearchApi is reachable by its own class only. That is the type
        // RecentSearchDataSourceImpl requests.
        val tmp395 = BeanDefinition(tmp392, RecentSearchApi::class, null, tmp391, Kind.Factory, tmp394, tmp393)
        tmp392.save(tmp395)
        val tmp396 = {
            scope: Scope,
            it: DefinitionParameters ->
            RecentSearchDatabaseCache(scope.get/*RecentSearchDao*/(), dictionaryDataSource = scope.get())
        }
        val tmp397 = module.rootScope
        val tmp398 = module.makeOptions(false, false)
        val tmp399 = emptyList<KClass<*>>()
        // This is a factory, so each RecentSearchDataSourceImpl gets its own database cache
        // wrapper over the resolved RecentSearchDao.
        val tmp400 = BeanDefinition(tmp397, RecentSearchDatabaseCache::class, null, tmp396, Kind.Factory, tmp399, tmp398)
        tmp397.save(tmp400)
        val tmp401 = {
            scope: Scope,
            it: DefinitionParameters ->
            CandidatePersonalCvDataSourceImpl(scope.get/*GetCandidatePersonalCvApi*/(), scope.get/*CreateCandidatePersonalCvApi*/())
        }
        val tmp402 = module.rootScope
        val tmp403 = module.makeOptions(false, false)
        val tmp404 = emptyList<KClass<*>>()
        val tmp405 = BeanDefinition(tmp402, CandidatePersonalCvDataSourceImpl::class, null, tmp401, Kind.Factory, tmp404, tmp403)
        tmp402.save(tmp405)
        tmp405.bind(CandidatePersonalCvDataSource::class)
        val tmp406 = {
            scope: Scope,
            it: DefinitionParameters ->
            NormalizationDataSourceImpl(scope.get/*TranslationProvider*/())
        }
        val tmp407 = module.rootScope
        val tmp408 = module.makeOptions(false, false)
        val tmp409 = emptyList<KClass<*>>()
        val tmp410 = BeanDefinition(tmp407, NormalizationDataSourceImpl::class, null, tmp406, Kind.Factory, tmp409, tmp408)
        tmp407.save(tmp410)
        tmp410.bind(NormalizationDataSource::class)
        // The object is a Function1<Module, Unit>, so invoke returns Unit explicitly once every
        // definition has been saved.
        return Unit
    }
}
