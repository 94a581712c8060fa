package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.aggregatorofferdetail.domain.ObtainAggregatorOfferUseCase
import com.zaltafen.app.applications.domain.usecase.ObtainApplicationDetailUseCase
import com.zaltafen.app.applications.domain.usecase.ObtainApplicationsUseCase
import com.zaltafen.app.applications.domain.usecase.ObtainUpdatedApplicationsCountUseCase
import com.zaltafen.app.applications.domain.usecase.SetApplicationVisibilityUseCase
import com.zaltafen.app.apply.domain.usecase.CreateCoverLetterForApplicationUseCase
import com.zaltafen.app.apply.domain.usecase.ObtainCurriculumsAndCoverLettersUseCase
import com.zaltafen.app.apply.domain.usecase.ObtainQuestionsUseCase
import com.zaltafen.app.apply.domain.usecase.ObtainSavedAnswersUseCase
import com.zaltafen.app.apply.domain.usecase.SaveAnswersUseCase
import com.zaltafen.app.apply.domain.usecase.SaveCurriculumAndCoverLetterUseCase
import com.zaltafen.app.apply.domain.usecase.SelectCoverLetterForApplicationUseCase
import com.zaltafen.app.apply.domain.usecase.SelectCurriculumForApplicationUseCase
import com.zaltafen.app.apply.domain.usecase.SelectPersonalCvCountForApplicationUseCase
import com.zaltafen.app.apply.domain.usecase.SelectPersonalCvForApplicationUseCase
import com.zaltafen.app.apply.domain.usecase.SendApplicationUseCase
import com.zaltafen.app.appusage.domain.TraceAppUsageUseCase
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCenterUseCase
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCompanyUseCase
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteJobTitlesUseCase
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteProfessionUseCase
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteSkillUseCase
import com.zaltafen.app.avatar.domain.usecase.StoreAvatarUseCase
import com.zaltafen.app.base.application.StartAppService
import com.zaltafen.app.base.datasource.cachedb.CacheDataSource
import com.zaltafen.app.candidate.domain.usecase.ObtainUserDataUseCase
import com.zaltafen.app.company.description.domain.usecase.ObtainCompanyBrandsUseCase
import com.zaltafen.app.company.description.domain.usecase.ObtainCompanyOffersUseCase
import com.zaltafen.app.company.description.domain.usecase.ObtainCompanyProfileUseCase
import com.zaltafen.app.company.description.domain.usecase.ObtainCompanyRatingsUseCase
import com.zaltafen.app.company.description.domain.usecase.ObtainRatingReportReasonsUseCase
import com.zaltafen.app.company.description.domain.usecase.ReportReviewUseCase
import com.zaltafen.app.consent.domain.usecase.EditConsentsUseCase
import com.zaltafen.app.consent.domain.usecase.ObtainConsentsUseCase
import com.zaltafen.app.consentlogin.domain.usecase.AcceptConsentLoginUseCase
import com.zaltafen.app.consentlogin.domain.usecase.ShouldAskConsentLoginUseCase
import com.zaltafen.app.cv.domain.usecase.ObtainCVUseCase
import com.zaltafen.app.cvedit.cvdate.domain.usecase.UpdateCvDateUseCase
import com.zaltafen.app.cvedit.education.domain.usecase.DeleteCvEducationUseCase
import com.zaltafen.app.cvedit.education.domain.usecase.EditCvEducationUseCase
import com.zaltafen.app.cvedit.education.domain.usecase.ObtainEditCvEducationFormDataUseCase
import com.zaltafen.app.cvedit.experience.domain.usecase.DeleteCvExperienceUseCase
import com.zaltafen.app.cvedit.experience.domain.usecase.ObtainExperienceFormUseCase
import com.zaltafen.app.cvedit.experience.domain.usecase.ObtainExperienceReviewUseCase
import com.zaltafen.app.cvedit.experience.domain.usecase.SaveEditCvExperienceUseCase
import com.zaltafen.app.cvedit.experience.domain.usecase.ValidateCvEditExperienceUseCase
import com.zaltafen.app.cvedit.futurejob.domain.usecase.EditCvFutureJobUseCase
import com.zaltafen.app.cvedit.futurejob.domain.usecase.ObtainCvFutureJobDataUseCase
import com.zaltafen.app.cvedit.language.domain.DeleteLanguageUseCase
import com.zaltafen.app.cvedit.language.domain.ObtainLanguageUseCase
import com.zaltafen.app.cvedit.language.domain.SaveLanguageUseCase
import com.zaltafen.app.cvedit.personaldata.domain.usecase.EditCvPersonalDataUseCase
import com.zaltafen.app.cvedit.personaldata.domain.usecase.ObtainCvPersonalDataUseCase
import com.zaltafen.app.cvedit.personaldata.domain.usecase.ObtainProvincesAndRelatedCitiesUseCase
import com.zaltafen.app.cvedit.review.domain.usecase.SaveExperienceReviewUseCase
import com.zaltafen.app.cvseen.domain.usecase.GetCvSeenUseCase
import com.zaltafen.app.deeplink.domain.usecase.ParseOfferSearchFromDeepLinkUseCase
import com.zaltafen.app.deeplink.domain.usecase.SendPushEmailImpressionsUseCase
import com.zaltafen.app.deeplinktooffersearch.domain.ObtainSearchQueryParamsUseCase
import com.zaltafen.app.dictionary.domain.usecase.ObtainProvincesDictionaryUseCase
import com.zaltafen.app.dictionary.domain.usecase.PrefetchDictionariesUseCase
import com.zaltafen.app.error.api.domain.usecase.ObtainApiStatusUseCase
import com.zaltafen.app.favorites_online.domain.GetFavoriteOffersUseCase
import com.zaltafen.app.favorites_online.domain.SetOfferAsFavoriteUseCase
import com.zaltafen.app.favorites_online.domain.SetOfferAsNoFavoriteUseCase
import com.zaltafen.app.followcompany.domain.FollowCompanyUseCase
import com.zaltafen.app.followcompany.domain.ObtainFollowCompanyStatusUseCase
import com.zaltafen.app.followcompany.domain.UnfollowCompanyUseCase
import com.zaltafen.app.login.domain.usecase.LoginUseCase
import com.zaltafen.app.logout.domain.usecase.LogoutUseCase
import com.zaltafen.app.match.domain.usecase.ObtainOfferMatchUseCase
import com.zaltafen.app.normalization.domain.ObtainExperienceCompanyNormalizationUseCase
import com.zaltafen.app.normalization.domain.SaveExperienceNormalizationUseCase
import com.zaltafen.app.offer.domain.ObtainCompanyRatingSummaryUseCase
import com.zaltafen.app.offer.domain.ObtainOfferApplyStatusUseCase
import com.zaltafen.app.offer.domain.ObtainOfferUseCase
import com.zaltafen.app.offerlist.domain.usecase.ObtainDefaultSearchUseCase
import com.zaltafen.app.offerlist.domain.usecase.SaveSearchOrderUseCase
import com.zaltafen.app.offerlist.domain.usecase.TrackClickCampaignLogoUseCase
import com.zaltafen.app.offerlist.domain.usecase.TrackShowCampaignLogoUseCase
import com.zaltafen.app.offerreport.domain.usecase.ObtainOfferReportReasonsUseCase
import com.zaltafen.app.offerreport.domain.usecase.ReportOfferUseCase
import com.zaltafen.app.offers.domain.usecase.CreateSearchAlertUseCase
import com.zaltafen.app.offers.domain.usecase.ObtainDayMomentUseCase
import com.zaltafen.app.offers.domain.usecase.ObtainHomeListUseCase
import com.zaltafen.app.offers.domain.usecase.SearchOffersAlertsService
import com.zaltafen.app.offers.domain.usecase.SearchOffersService
import com.zaltafen.app.offers.domain.usecase.SearchOffersUseCase
import com.zaltafen.app.offers.domain.usecase.section.CvSearchSectionService
import com.zaltafen.app.offers.domain.usecase.section.DefaultSearchSectionService
import com.zaltafen.app.offers.domain.usecase.section.HomeRecommendationsSectionService
import com.zaltafen.app.offers.domain.usecase.section.HomeSearchSectionService
import com.zaltafen.app.personalcv.domain.DeleteCandidatePersonalCvUseCase
import com.zaltafen.app.personalcv.domain.DownloadCandidatePersonalCvUseCase
import com.zaltafen.app.personalcv.domain.GetCandidatePersonalCvUseCase
import com.zaltafen.app.personalcv.domain.UploadCandidatePersonalCvUseCase
import com.zaltafen.app.search.domain.usecase.DeleteSearchUseCase
import com.zaltafen.app.search.domain.usecase.ObtainLastCommonSearchesUseCase
import com.zaltafen.app.search.domain.usecase.ObtainValidSearchParamsUseCase
import com.zaltafen.app.search.recent.domain.ObtainRecentSearchesUseCase
import com.zaltafen.app.search.recent.domain.SaveRecentSearchUseCase
import com.zaltafen.app.selectlanguage.domain.ObtainLanguagesListUseCase
import com.zaltafen.app.settings.domain.usecase.GetCandidateSettingsUseCase
import com.zaltafen.app.settings.domain.usecase.SetCandidateSettingsUseCase
import com.zaltafen.app.signup.domain.usecase.SignUpUseCase
import com.zaltafen.app.signupexperiences.domain.usecase.SignupExperiencesUseCase
import com.zaltafen.app.signuppersonaldata.domain.usecase.ObtainSignupPersonalDataFormUseCase
import com.zaltafen.app.signuppersonaldata.domain.usecase.SignupPersonalDataUseCase
import com.zaltafen.app.signuppreferences.domain.usecase.ObtainSignupPreferencesFormUseCase
import com.zaltafen.app.signuppreferences.domain.usecase.SignupPreferencesUseCase
import com.zaltafen.app.signupstudies.view.ObtainSignupStudiesFormUseCase
import com.zaltafen.app.signupvalidation.domain.usecase.SignupValidationUseCase
import com.zaltafen.app.tagging.braze.ObtainMainCvLastExperienceTrackingUseCase
import com.zaltafen.app.userreviews.domain.DeleteExperienceReviewUseCase
import com.zaltafen.app.userreviews.domain.ObtainUserExperiencesReviewsUseCase
import com.zaltafen.app.validateemail.domain.usecase.ShouldValidateEmailUseCase
import com.zaltafen.app.validateemail.domain.usecase.ValidateEmailUseCase

import org.koin.core.module.Module

// Registers every use case as an unqualified factory in the module's root scope.
internal object UseCasesModuleInvokeLambda : (Module) -> Unit {
    /**
     * Runs once per module load and only records definitions; nothing is built here. Koin resolves
     * lazily, so a definition may depend on a type registered further down, and the order of these
     * calls never affects resolution.
     */
    override fun invoke(module: Module) {
        // Every registration here uses the same three settings. A factory builds a fresh instance
        // on each get or inject, so no instance is shared between two injection sites. A null
        // qualifier keys the definition by its type alone, so each type may appear only once in
        // this list. With override set to false, registering a type that is already defined under
        // the same key fails when modules load instead of silently replacing the earlier
        // definition.
        module.factory<AutocompleteSkillUseCase>(
            qualifier = null,
            override = false,
            definition = AutocompleteSkillUseCaseDefinition
        )
        module.factory<GetFavoriteOffersUseCase>(
            qualifier = null,
            override = false,
            definition = GetFavoriteOffersUseCaseDefinition
        )
        module.factory<DeleteCvEducationUseCase>(
            qualifier = null,
            override = false,
            definition = DeleteCvEducationUseCaseDefinition
        )
        module.factory<EditConsentsUseCase>(
            qualifier = null,
            override = false,
            definition = EditConsentsUseCaseDefinition
        )
        module.factory<ObtainCvPersonalDataUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainCvPersonalDataUseCaseDefinition
        )
        module.factory<AcceptConsentLoginUseCase>(
            qualifier = null,
            override = false,
            definition = AcceptConsentLoginUseCaseDefinition
        )
        module.factory<EditCvPersonalDataUseCase>(
            qualifier = null,
            override = false,
            definition = EditCvPersonalDataUseCaseDefinition
        )
        module.factory<DeleteSearchUseCase>(
            qualifier = null,
            override = false,
            definition = DeleteSearchUseCaseDefinition
        )
        module.factory<GetCvSeenUseCase>(
            qualifier = null,
            override = false,
            definition = GetCvSeenUseCaseDefinition
        )
        module.factory<TrackClickCampaignLogoUseCase>(
            qualifier = null,
            override = false,
            definition = TrackClickCampaignLogoUseCaseDefinition
        )
        module.factory<SignupPreferencesUseCase>(
            qualifier = null,
            override = false,
            definition = SignupPreferencesUseCaseDefinition
        )
        module.factory<ObtainProvincesAndRelatedCitiesUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainProvincesAndRelatedCitiesUseCaseDefinition
        )
        module.factory<ShouldAskConsentLoginUseCase>(
            qualifier = null,
            override = false,
            definition = ShouldAskConsentLoginUseCaseDefinition
        )
        module.factory<ObtainConsentsUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainConsentsUseCaseDefinition
        )
        module.factory<ValidateEmailUseCase>(
            qualifier = null,
            override = false,
            definition = ValidateEmailUseCaseDefinition
        )
        module.factory<DeleteCvExperienceUseCase>(
            qualifier = null,
            override = false,
            definition = DeleteCvExperienceUseCaseDefinition
        )
        module.factory<ObtainUserDataUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainUserDataUseCaseDefinition
        )
        module.factory<EditCvEducationUseCase>(
            qualifier = null,
            override = false,
            definition = EditCvEducationUseCaseDefinition
        )
        module.factory<AutocompleteCompanyUseCase>(
            qualifier = null,
            override = false,
            definition = AutocompleteCompanyUseCaseDefinition
        )
        module.factory<AutocompleteJobTitlesUseCase>(
            qualifier = null,
            override = false,
            definition = AutocompleteJobTitlesUseCaseDefinition
        )
        module.factory<ObtainCvFutureJobDataUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainCvFutureJobDataUseCaseDefinition
        )
        module.factory<ObtainDefaultSearchUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainDefaultSearchUseCaseDefinition
        )
        module.factory<SendPushEmailImpressionsUseCase>(
            qualifier = null,
            override = false,
            definition = SendPushEmailImpressionsUseCaseDefinition
        )
        module.factory<TrackShowCampaignLogoUseCase>(
            qualifier = null,
            override = false,
            definition = TrackShowCampaignLogoUseCaseDefinition
        )
        module.factory<LogoutUseCase>(
            qualifier = null,
            override = false,
            definition = LogoutUseCaseDefinition
        )
        module.factory<ObtainApiStatusUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainApiStatusUseCaseDefinition
        )
        module.factory<ObtainCurriculumsAndCoverLettersUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainCurriculumsAndCoverLettersUseCaseDefinition
        )
        module.factory<ReportOfferUseCase>(
            qualifier = null,
            override = false,
            definition = ReportOfferUseCaseDefinition
        )
        module.factory<ObtainValidSearchParamsUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainValidSearchParamsUseCaseDefinition
        )
        module.factory<StoreAvatarUseCase>(
            qualifier = null,
            override = false,
            definition = StoreAvatarUseCaseDefinition
        )
        module.factory<SaveAnswersUseCase>(
            qualifier = null,
            override = false,
            definition = SaveAnswersUseCaseDefinition
        )
        module.factory<ObtainSavedAnswersUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainSavedAnswersUseCaseDefinition
        )
        module.factory<ObtainProvincesDictionaryUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainProvincesDictionaryUseCaseDefinition
        )
        module.factory<EditCvFutureJobUseCase>(
            qualifier = null,
            override = false,
            definition = EditCvFutureJobUseCaseDefinition
        )
        module.factory<LoginUseCase>(
            qualifier = null,
            override = false,
            definition = LoginUseCaseDefinition
        )
        module.factory<PrefetchDictionariesUseCase>(
            qualifier = null,
            override = false,
            definition = PrefetchDictionariesUseCaseDefinition
        )
        module.factory<SignUpUseCase>(
            qualifier = null,
            override = false,
            definition = SignUpUseCaseDefinition
        )
        module.factory<ObtainLastCommonSearchesUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainLastCommonSearchesUseCaseDefinition
        )
        module.factory<ObtainQuestionsUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainQuestionsUseCaseDefinition
        )
        module.factory<AutocompleteCenterUseCase>(
            qualifier = null,
            override = false,
            definition = AutocompleteCenterUseCaseDefinition
        )
        module.factory<TraceAppUsageUseCase>(
            qualifier = null,
            override = false,
            definition = TraceAppUsageUseCaseDefinition
        )
        module.factory<SignupExperiencesUseCase>(
            qualifier = null,
            override = false,
            definition = SignupExperiencesUseCaseDefinition
        )
        module.factory<SendApplicationUseCase>(
            qualifier = null,
            override = false,
            definition = SendApplicationUseCaseDefinition
        )
        module.factory<SignupValidationUseCase>(
            qualifier = null,
            override = false,
            definition = SignupValidationUseCaseDefinition
        )
        module.factory<SetOfferAsFavoriteUseCase>(
            qualifier = null,
            override = false,
            definition = SetOfferAsFavoriteUseCaseDefinition
        )
        module.factory<UpdateCvDateUseCase>(
            qualifier = null,
            override = false,
            definition = UpdateCvDateUseCaseDefinition
        )
        module.factory<AutocompleteProfessionUseCase>(
            qualifier = null,
            override = false,
            definition = AutocompleteProfessionUseCaseDefinition
        )
        module.factory<SaveCurriculumAndCoverLetterUseCase>(
            qualifier = null,
            override = false,
            definition = SaveCurriculumAndCoverLetterUseCaseDefinition
        )
        module.factory<ObtainCVUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainCVUseCaseDefinition
        )
        module.factory<SetOfferAsNoFavoriteUseCase>(
            qualifier = null,
            override = false,
            definition = SetOfferAsNoFavoriteUseCaseDefinition
        )
        module.factory<ObtainEditCvEducationFormDataUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainEditCvEducationFormDataUseCaseDefinition
        )
        module.factory<SignupPersonalDataUseCase>(
            qualifier = null,
            override = false,
            definition = SignupPersonalDataUseCaseDefinition
        )
        module.factory<ObtainUpdatedApplicationsCountUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainUpdatedApplicationsCountUseCaseDefinition
        )
        module.factory<SetCandidateSettingsUseCase>(
            qualifier = null,
            override = false,
            definition = SetCandidateSettingsUseCaseDefinition
        )
        module.factory<GetCandidateSettingsUseCase>(
            qualifier = null,
            override = false,
            definition = GetCandidateSettingsUseCaseDefinition
        )
        module.factory<ObtainOfferMatchUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainOfferMatchUseCaseDefinition
        )
        module.factory<SaveExperienceReviewUseCase>(
            qualifier = null,
            override = false,
            definition = SaveExperienceReviewUseCaseDefinition
        )
        module.factory<ObtainHomeListUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainHomeListUseCaseDefinition
        )
        // The offer search has several collaborators registered as separate types (this service,
        // the alerts service, the use case and the section services below). Each one resolves
        // independently, and because all are factories, two consumers asking for the same type get
        // distinct objects.
        module.factory<SearchOffersService>(
            qualifier = null,
            override = false,
            definition = SearchOffersServiceDefinition
        )
        module.factory<SearchOffersAlertsService>(
            qualifier = null,
            override = false,
            definition = SearchOffersAlertsServiceDefinition
        )
        module.factory<ShouldValidateEmailUseCase>(
            qualifier = null,
            override = false,
            definition = ShouldValidateEmailUseCaseDefinition
        )
        module.factory<ObtainDayMomentUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainDayMomentUseCaseDefinition
        )
        // Adding a second binding for this type, or for any type in this list, needs a non-null
        // qualifier or override set to true. Otherwise the duplicate key makes module loading
        // fail.
        module.factory<SearchOffersUseCase>(
            qualifier = null,
            override = false,
            definition = SearchOffersUseCaseDefinition
        )
        module.factory<ObtainLanguageUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainLanguageUseCaseDefinition
        )
        module.factory<ObtainLanguagesListUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainLanguagesListUseCaseDefinition
        )
        module.factory<SaveLanguageUseCase>(
            qualifier = null,
            override = false,
            definition = SaveLanguageUseCaseDefinition
        )
        module.factory<DeleteLanguageUseCase>(
            qualifier = null,
            override = false,
            definition = DeleteLanguageUseCaseDefinition
        )
        module.factory<ObtainMainCvLastExperienceTrackingUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainMainCvLastExperienceTrackingUseCaseDefinition
        )
        module.factory<FollowCompanyUseCase>(
            qualifier = null,
            override = false,
            definition = FollowCompanyUseCaseDefinition
        )
        module.factory<UnfollowCompanyUseCase>(
            qualifier = null,
            override = false,
            definition = UnfollowCompanyUseCaseDefinition
        )
        module.factory<CreateSearchAlertUseCase>(
            qualifier = null,
            override = false,
            definition = CreateSearchAlertUseCaseDefinition
        )
        module.factory<ObtainCompanyProfileUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainCompanyProfileUseCaseDefinition
        )
        module.factory<ObtainCompanyOffersUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainCompanyOffersUseCaseDefinition
        )
        module.factory<ObtainCompanyRatingsUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainCompanyRatingsUseCaseDefinition
        )
        module.factory<ObtainRatingReportReasonsUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainRatingReportReasonsUseCaseDefinition
        )
        module.factory<ObtainOfferUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainOfferUseCaseDefinition
        )
        module.factory<ObtainAggregatorOfferUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainAggregatorOfferUseCaseDefinition
        )
        module.factory<ObtainOfferApplyStatusUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainOfferApplyStatusUseCaseDefinition
        )
        // Registered as a factory, so every caller that resolves StartAppService receives a new
        // instance. Any state it keeps in its own fields lasts only as long as that caller holds
        // it, and a second resolution starts from scratch.
        module.factory<StartAppService>(
            qualifier = null,
            override = false,
            definition = StartAppServiceDefinition
        )
        // A factory creates a new CacheDataSource per injection. Anything cached only in the
        // instance's fields is not visible to other consumers. Only storage held outside the
        // instance is common to all of them. Changing this to a single shared instance would
        // change which callers see each other's cached entries.
        module.factory<CacheDataSource>(
            qualifier = null,
            override = false,
            definition = CacheDataSourceDefinition
        )
        module.factory<ObtainSignupStudiesFormUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainSignupStudiesFormUseCaseDefinition
        )
        module.factory<SaveSearchOrderUseCase>(
            qualifier = null,
            override = false,
            definition = SaveSearchOrderUseCaseDefinition
        )
        module.factory<ObtainCompanyRatingSummaryUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainCompanyRatingSummaryUseCaseDefinition
        )
        module.factory<ReportReviewUseCase>(
            qualifier = null,
            override = false,
            definition = ReportReviewUseCaseDefinition
        )
        module.factory<ObtainSignupPreferencesFormUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainSignupPreferencesFormUseCaseDefinition
        )
        module.factory<ObtainFollowCompanyStatusUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainFollowCompanyStatusUseCaseDefinition
        )
        module.factory<ParseOfferSearchFromDeepLinkUseCase>(
            qualifier = null,
            override = false,
            definition = ParseOfferSearchFromDeepLinkUseCaseDefinition
        )
        module.factory<ObtainSignupPersonalDataFormUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainSignupPersonalDataFormUseCaseDefinition
        )
        module.factory<ObtainOfferReportReasonsUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainOfferReportReasonsUseCaseDefinition
        )
        module.factory<ObtainApplicationsUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainApplicationsUseCaseDefinition
        )
        module.factory<SetApplicationVisibilityUseCase>(
            qualifier = null,
            override = false,
            definition = SetApplicationVisibilityUseCaseDefinition
        )
        module.factory<ObtainApplicationDetailUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainApplicationDetailUseCaseDefinition
        )
        // The four section services are bound under their own types with no qualifier. This lets
        // each one be injected separately. Binding two of them to a common supertype instead would
        // collide on the same key and fail at load.
        module.factory<HomeRecommendationsSectionService>(
            qualifier = null,
            override = false,
            definition = HomeRecommendationsSectionServiceDefinition
        )
        module.factory<HomeSearchSectionService>(
            qualifier = null,
            override = false,
            definition = HomeSearchSectionServiceDefinition
        )
        module.factory<CvSearchSectionService>(
            qualifier = null,
            override = false,
            definition = CvSearchSectionServiceDefinition
        )
        module.factory<DefaultSearchSectionService>(
            qualifier = null,
            override = false,
            definition = DefaultSearchSectionServiceDefinition
        )
        // This type lives in a different package from the deep-link parsing use case above, so the
        // two are distinct keys and can both be registered.
        module.factory<ObtainSearchQueryParamsUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainSearchQueryParamsUseCaseDefinition
        )
        module.factory<ObtainUserExperiencesReviewsUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainUserExperiencesReviewsUseCaseDefinition
        )
        module.factory<DeleteExperienceReviewUseCase>(
            qualifier = null,
            override = false,
            definition = DeleteExperienceReviewUseCaseDefinition
        )
        module.factory<SelectCurriculumForApplicationUseCase>(
            qualifier = null,
            override = false,
            definition = SelectCurriculumForApplicationUseCaseDefinition
        )
        module.factory<SelectCoverLetterForApplicationUseCase>(
            qualifier = null,
            override = false,
            definition = SelectCoverLetterForApplicationUseCaseDefinition
        )
        module.factory<CreateCoverLetterForApplicationUseCase>(
            qualifier = null,
            override = false,
            definition = CreateCoverLetterForApplicationUseCaseDefinition
        )
        module.factory<SelectPersonalCvForApplicationUseCase>(
            qualifier = null,
            override = false,
            definition = SelectPersonalCvForApplicationUseCaseDefinition
        )
        module.factory<SelectPersonalCvCountForApplicationUseCase>(
            qualifier = null,
            override = false,
            definition = SelectPersonalCvCountForApplicationUseCaseDefinition
        )
        module.factory<ObtainCompanyBrandsUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainCompanyBrandsUseCaseDefinition
        )
        module.factory<ObtainRecentSearchesUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainRecentSearchesUseCaseDefinition
        )
        module.factory<SaveRecentSearchUseCase>(
            qualifier = null,
            override = false,
            definition = SaveRecentSearchUseCaseDefinition
        )
        module.factory<GetCandidatePersonalCvUseCase>(
            qualifier = null,
            override = false,
            definition = GetCandidatePersonalCvUseCaseDefinition
        )
        module.factory<DeleteCandidatePersonalCvUseCase>(
            qualifier = null,
            override = false,
            definition = DeleteCandidatePersonalCvUseCaseDefinition
        )
        module.factory<UploadCandidatePersonalCvUseCase>(
            qualifier = null,
            override = false,
            definition = UploadCandidatePersonalCvUseCaseDefinition
        )
        module.factory<DownloadCandidatePersonalCvUseCase>(
            qualifier = null,
            override = false,
            definition = DownloadCandidatePersonalCvUseCaseDefinition
        )
        module.factory<ObtainExperienceFormUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainExperienceFormUseCaseDefinition
        )
        module.factory<ValidateCvEditExperienceUseCase>(
            qualifier = null,
            override = false,
            definition = ValidateCvEditExperienceUseCaseDefinition
        )
        module.factory<SaveEditCvExperienceUseCase>(
            qualifier = null,
            override = false,
            definition = SaveEditCvExperienceUseCaseDefinition
        )
        module.factory<ObtainExperienceReviewUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainExperienceReviewUseCaseDefinition
        )
        module.factory<SaveExperienceNormalizationUseCase>(
            qualifier = null,
            override = false,
            definition = SaveExperienceNormalizationUseCaseDefinition
        )
        // Last registration in the list. A type added later must still be unique by type, because
        // every entry here has a null qualifier.
        module.factory<ObtainExperienceCompanyNormalizationUseCase>(
            qualifier = null,
            override = false,
            definition = ObtainExperienceCompanyNormalizationUseCaseDefinition
        )
    }
}
