/*
 * Builds the Koin bindings for a long list of use-case and service types by adding one factory
 * definition per type to a Module. invoke creates no instances; it only records which definition
 * answers each type, and Koin runs that definition each time the type is requested. Definitions
 * come in two shapes: a ready value handed straight to Koin, or a small lambda that forwards the
 * resolving scope and the caller's parameters to a factory call. Because the object is a (Module)
 * -> Unit, Kotlin lets it be passed wherever a Module.() -> Unit block is accepted, or called
 * directly with a module.
 */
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
     * The order of registrations in this method has no effect on lookup, because Koin resolves
     * lazily at get time. A definition may depend on a type declared further down or in another
     * loaded module. A missing dependency surfaces only at the first get of a type that needs it,
     * not when invoke runs.
     */
    override fun invoke(module: Module) {
        // Every registration here uses the same settings. A factory builds a fresh instance on each
        // get or inject, so no instance is shared between two injection sites. A null qualifier
        // keys the definition by its type alone, so each type may appear only once in this list.
        module.factory<AutocompleteSkillUseCase>(
            qualifier = null,
            definition = AutocompleteSkillUseCaseDefinition
        )
        // GetFavoriteOffersUseCaseFactory is passed as the definition value itself. Its type must
        // therefore fit Koin's Definition: callable with the resolving Scope as receiver and a
        // ParametersHolder as argument, returning a GetFavoriteOffersUseCase.
        module.factory<GetFavoriteOffersUseCase>(
            qualifier = null,
            definition = GetFavoriteOffersUseCaseFactory
        )
        // The lambda is itself the Definition. Here this is the Scope doing the resolution and it
        // is the caller's ParametersHolder, and both go to DeleteCvEducationUseCaseFactory as
        // plain arguments.
        module.factory<DeleteCvEducationUseCase>(
            qualifier = null,
            definition = { DeleteCvEducationUseCaseFactory(this, it) }
        )
        // The Definition's parameter type is a non-null ParametersHolder, so it is never null
        // here; a get made without parametersOf passes an empty holder.
        module.factory<EditConsentsUseCase>(
            qualifier = null,
            definition = { EditConsentsUseCaseFactory(this, it) }
        )
        // The explicit type argument, not the definition's return type, sets the lookup key. If
        // the definition returns a subclass, a get for that subclass still finds nothing here.
        module.factory<ObtainCvPersonalDataUseCase>(
            qualifier = null,
            definition = ObtainCvPersonalDataUseCaseDefinition
        )
        // The KoinDefinition returned by factory is discarded, so no extra types are attached with
        // bind. This entry answers only to AcceptConsentLoginUseCase, not to any interface the
        // instance implements.
        module.factory<AcceptConsentLoginUseCase>(
            qualifier = null,
            definition = AcceptConsentLoginUseCaseDefinition
        )
        // The definition runs on every resolution, so an exception thrown while building
        // EditCvPersonalDataUseCase reaches the caller of get at that moment, wrapped by Koin in
        // an InstanceCreationException, rather than at startup.
        module.factory<EditCvPersonalDataUseCase>(
            qualifier = null,
            definition = EditCvPersonalDataUseCaseFactory
        )
        module.factory<DeleteSearchUseCase>(
            qualifier = null,
            definition = DeleteSearchUseCaseDefinition
        )
        // GetCvSeenFactory is named unlike its neighbours, but the key is still GetCvSeenUseCase,
        // as set by the type argument, so consumers are unaffected by the value's name.
        module.factory<GetCvSeenUseCase>(
            qualifier = null,
            definition = GetCvSeenFactory
        )
        // These definitions live in the root scope, and a lookup from a child scope that has no
        // binding of its own falls back to the root. Child scopes can therefore still resolve
        // TrackClickCampaignLogoUseCase.
        module.factory<TrackClickCampaignLogoUseCase>(
            qualifier = null,
            definition = TrackClickCampaignLogoUseCaseDefinition
        )
        module.factory<SignupPreferencesUseCase>(
            qualifier = null,
            definition = SignupPreferencesUseCaseDefinition
        )
        // Since the qualifier is null, a lookup such as get with named("x") for
        // ObtainProvincesAndRelatedCitiesUseCase does not match this entry; only an unqualified
        // request does.
        module.factory<ObtainProvincesAndRelatedCitiesUseCase>(
            qualifier = null,
            definition = ObtainProvincesAndRelatedCitiesUseCaseDefinition
        )
        module.factory<ShouldAskConsentLoginUseCase>(
            qualifier = null,
            definition = ShouldAskConsentLoginUseCaseDefinition
        )
        module.factory<ObtainConsentsUseCase>(
            qualifier = null,
            definition = ObtainConsentsUseCaseDefinition
        )
        // Koin runs the definition synchronously on the thread that calls get or first reads an
        // inject delegate, so any blocking work inside it blocks that thread.
        module.factory<ValidateEmailUseCase>(
            qualifier = null,
            definition = ValidateEmailUseCaseDefinition
        )
        module.factory<DeleteCvExperienceUseCase>(
            qualifier = null,
            definition = DeleteCvExperienceUseCaseDefinition
        )
        module.factory<ObtainUserDataUseCase>(
            qualifier = null,
            definition = ObtainUserDataUseCaseDefinition
        )
        // Injecting with by inject wraps the get in a Lazy, so one EditCvEducationUseCase is built
        // on the property's first access and reused by that property. A new instance comes only
        // from another property or another get.
        module.factory<EditCvEducationUseCase>(
            qualifier = null,
            definition = EditCvEducationUseCaseDefinition
        )
        module.factory<AutocompleteCompanyUseCase>(
            qualifier = null,
            definition = AutocompleteCompanyUseCaseFactory
        )
        // Koin keeps no reference to a factory's result after returning it. The
        // AutocompleteJobTitlesUseCase instance lives exactly as long as whatever holds it.
        module.factory<AutocompleteJobTitlesUseCase>(
            qualifier = null,
            definition = AutocompleteJobTitlesUseCaseFactory
        )
        module.factory<ObtainCvFutureJobDataUseCase>(
            qualifier = null,
            definition = ObtainCvFutureJobDataUseCaseFactory
        )
        // Parameters never take part in choosing a definition. Every unqualified request for
        // ObtainDefaultSearchUseCase reaches this one entry, with or without parametersOf.
        module.factory<ObtainDefaultSearchUseCase>(
            qualifier = null,
            definition = ObtainDefaultSearchUseCaseFactory
        )
        module.factory<SendPushEmailImpressionsUseCase>(
            qualifier = null,
            definition = SendPushEmailImpressionsUseCaseFactory
        )
        module.factory<TrackShowCampaignLogoUseCase>(
            qualifier = null,
            definition = TrackShowCampaignLogoUseCaseFactory
        )
        // Nothing is cached between resolutions. If LogoutUseCase's definition asked for a type
        // whose definition in turn asked for LogoutUseCase, every get would recurse until the
        // stack overflows.
        module.factory<LogoutUseCase>(
            qualifier = null,
            definition = LogoutUseCaseFactory
        )
        module.factory<ObtainApiStatusUseCase>(
            qualifier = null,
            definition = ObtainApiStatusUseCaseFactory
        )
        module.factory<ObtainCurriculumsAndCoverLettersUseCase>(
            qualifier = null,
            definition = ObtainCurriculumsAndCoverLettersUseCaseFactory
        )
        // Removing an entry such as this one still compiles, because consumers look types up at
        // runtime. The failure appears as a missing-definition error on the first get of
        // ReportOfferUseCase.
        module.factory<ReportOfferUseCase>(
            qualifier = null,
            definition = ReportOfferUseCaseFactory
        )
        module.factory<ObtainValidSearchParamsUseCase>(
            qualifier = null,
            definition = ObtainValidSearchParamsUseCaseFactory
        )
        // Inside the lambda, this is the scope performing the lookup. If StoreAvatarUseCaseFactory
        // calls get on it, its dependencies are resolved from that same scope, with the same
        // fallback to root.
        module.factory<StoreAvatarUseCase>(
            qualifier = null,
            definition = { StoreAvatarUseCaseFactory(this, it) }
        )
        // Values a caller passes with parametersOf arrive through it unchanged. How they are read
        // by position or type is left to SaveAnswersUseCaseFactory.
        module.factory<SaveAnswersUseCase>(
            qualifier = null,
            definition = { SaveAnswersUseCaseFactory(this, it) }
        )
        module.factory<ObtainSavedAnswersUseCase>(
            qualifier = null,
            definition = { ObtainSavedAnswersUseCaseFactory(this, it) }
        )
        // This lambda and its neighbours only adapt Koin's receiver-plus-argument call into an
        // ordinary two-argument call. They add no logic of their own, so any behaviour for
        // ObtainProvincesDictionaryUseCase lives in the factory call.
        module.factory<ObtainProvincesDictionaryUseCase>(
            qualifier = null,
            definition = { ObtainProvincesDictionaryUseCaseFactory(this, it) }
        )
        module.factory<EditCvFutureJobUseCase>(
            qualifier = null,
            definition = { EditCvFutureJobUseCaseFactory(this, it) }
        )
        // Each get for LoginUseCase calls LoginUseCaseFactory again, so any setup done there is
        // paid on every resolution, not once.
        module.factory<LoginUseCase>(
            qualifier = null,
            definition = { LoginUseCaseFactory(this, it) }
        )
        // Registering PrefetchDictionariesUseCase does not run it. As a factory it is never built
        // at startup, only when something requests the type.
        module.factory<PrefetchDictionariesUseCase>(
            qualifier = null,
            definition = { PrefetchDictionariesUseCaseFactory(this, it) }
        )
        module.factory<SignUpUseCase>(
            qualifier = null,
            definition = { SignUpUseCaseFactory(this, it) }
        )
        // As with the other lambda entries, the ParametersHolder is forwarded even when the
        // factory may not read it. Callers can add parametersOf later without this line changing.
        module.factory<ObtainLastCommonSearchesUseCase>(
            qualifier = null,
            definition = { ObtainLastCommonSearchesUseCaseFactory(this, it) }
        )
        module.factory<ObtainQuestionsUseCase>(
            qualifier = null,
            definition = { ObtainQuestionsUseCaseFactory(this, it) }
        )
        // Because factory is reified on the type argument, the compiler checks that
        // AutocompleteCenterUseCaseDefinition produces an AutocompleteCenterUseCase. A mismatched
        // definition fails at compile time, not at lookup.
        module.factory<AutocompleteCenterUseCase>(
            qualifier = null,
            definition = AutocompleteCenterUseCaseDefinition
        )
        module.factory<TraceAppUsageUseCase>(
            qualifier = null,
            definition = TraceAppUsageUseCaseDefinition
        )
        module.factory<SignupExperiencesUseCase>(
            qualifier = null,
            definition = SignupExperiencesUseCaseDefinition
        )
        // SendApplicationUseCase has no qualifier, so a test or another module that loads its own
        // unqualified SendApplicationUseCase definition targets the same key as this one.
        module.factory<SendApplicationUseCase>(
            qualifier = null,
            definition = SendApplicationUseCaseDefinition
        )
        module.factory<SignupValidationUseCase>(
            qualifier = null,
            definition = SignupValidationUseCaseDefinition
        )
        module.factory<SetOfferAsFavoriteUseCase>(
            qualifier = null,
            definition = SetOfferAsFavoriteUseCaseDefinition
        )
        // A definition given as a value, like UpdateCvDateUseCaseDefinition, also receives the
        // caller's parameters as its argument, the same as the lambda entries do.
        module.factory<UpdateCvDateUseCase>(
            qualifier = null,
            definition = UpdateCvDateUseCaseDefinition
        )
        module.factory<AutocompleteProfessionUseCase>(
            qualifier = null,
            definition = AutocompleteProfessionUseCaseDefinition
        )
        module.factory<SaveCurriculumAndCoverLetterUseCase>(
            qualifier = null,
            definition = SaveCurriculumAndCoverLetterUseCaseDefinition
        )
        // Each consumer of ObtainCVUseCase gets its own object. Two consumers that need to see the
        // same in-memory state from it must pass one instance between them instead of resolving
        // twice.
        module.factory<ObtainCVUseCase>(
            qualifier = null,
            definition = ObtainCVUseCaseDefinition
        )
        module.factory<SetOfferAsNoFavoriteUseCase>(
            qualifier = null,
            definition = SetOfferAsNoFavoriteUseCaseDefinition
        )
        module.factory<ObtainEditCvEducationFormDataUseCase>(
            qualifier = null,
            definition = ObtainEditCvEducationFormDataUseCaseDefinition
        )
        module.factory<SignupPersonalDataUseCase>(
            qualifier = null,
            definition = SignupPersonalDataUseCaseDefinition
        )
        // The count use case is resolved like the rest. Any value it computes is produced per call
        // of the instance, with nothing stored by Koin between gets.
        module.factory<ObtainUpdatedApplicationsCountUseCase>(
            qualifier = null,
            definition = ObtainUpdatedApplicationsCountUseCaseDefinition
        )
        module.factory<SetCandidateSettingsUseCase>(
            qualifier = null,
            definition = SetCandidateSettingsUseCaseDefinition
        )
        module.factory<GetCandidateSettingsUseCase>(
            qualifier = null,
            definition = GetCandidateSettingsUseCaseDefinition
        )
        // Koin passes the scope that made the request as the receiver, so
        // ObtainOfferMatchUseCaseDefinition can resolve its dependencies relative to the caller's
        // scope.
        module.factory<ObtainOfferMatchUseCase>(
            qualifier = null,
            definition = ObtainOfferMatchUseCaseDefinition
        )
        module.factory<SaveExperienceReviewUseCase>(
            qualifier = null,
            definition = SaveExperienceReviewUseCaseDefinition
        )
        module.factory<ObtainHomeListUseCase>(
            qualifier = null,
            definition = ObtainHomeListUseCaseDefinition
        )
        // SearchOffersService and SearchOffersAlertsService are separate keys. Asking for one
        // never yields the other, even if they share a common supertype.
        module.factory<SearchOffersService>(
            qualifier = null,
            definition = SearchOffersServiceDefinition
        )
        module.factory<SearchOffersAlertsService>(
            qualifier = null,
            definition = SearchOffersAlertsServiceDefinition
        )
        module.factory<ShouldValidateEmailUseCase>(
            qualifier = null,
            definition = ShouldValidateEmailUseCaseDefinition
        )
        // ObtainDayMomentUseCase is built anew on each resolution. A value it derives when
        // constructed is fixed for that instance and is recomputed only by resolving again.
        module.factory<ObtainDayMomentUseCase>(
            qualifier = null,
            definition = ObtainDayMomentUseCaseFactory
        )
        // Adding a second binding for this type, or for any type in this list, needs a non-null
        // qualifier.
        module.factory<SearchOffersUseCase>(
            qualifier = null,
            definition = SearchOffersUseCaseFactory
        )
        // The four language entries from here down are independent definitions. Registering them
        // next to each other groups them for reading only and links nothing at runtime.
        module.factory<ObtainLanguageUseCase>(
            qualifier = null,
            definition = ObtainLanguageUseCaseFactory
        )
        module.factory<ObtainLanguagesListUseCase>(
            qualifier = null,
            definition = ObtainLanguagesListUseCaseFactory
        )
        module.factory<SaveLanguageUseCase>(
            qualifier = null,
            definition = SaveLanguageUseCaseFactory
        )
        module.factory<DeleteLanguageUseCase>(
            qualifier = null,
            definition = DeleteLanguageUseCaseFactory
        )
        // ObtainMainCvLastExperienceTrackingUseCase is imported from a tagging package but bound
        // the same way. The key is the class itself, whatever package it lives in.
        module.factory<ObtainMainCvLastExperienceTrackingUseCase>(
            qualifier = null,
            definition = ObtainMainCvLastExperienceTrackingUseCaseFactory
        )
        module.factory<FollowCompanyUseCase>(
            qualifier = null,
            definition = FollowCompanyUseCaseFactory
        )
        module.factory<UnfollowCompanyUseCase>(
            qualifier = null,
            definition = UnfollowCompanyUseCaseFactory
        )
        // CreateSearchAlertUseCaseFactory is handed over as a ready value, so it is evaluated once
        // when this line runs, and Koin then invokes that same value for every get.
        module.factory<CreateSearchAlertUseCase>(
            qualifier = null,
            definition = CreateSearchAlertUseCaseFactory
        )
        module.factory<ObtainCompanyProfileUseCase>(
            qualifier = null,
            definition = ObtainCompanyProfileUseCaseFactory
        )
        // From here the names switch between Definition and Factory suffixes. That does not change
        // how Koin treats them: each is a definition value invoked per request.
        module.factory<ObtainCompanyOffersUseCase>(
            qualifier = null,
            definition = ObtainCompanyOffersUseCaseDefinition
        )
        module.factory<ObtainCompanyRatingsUseCase>(
            qualifier = null,
            definition = ObtainCompanyRatingsUseCaseDefinition
        )
        module.factory<ObtainRatingReportReasonsUseCase>(
            qualifier = null,
            definition = ObtainRatingReportReasonsUseCaseDefinition
        )
        module.factory<ObtainOfferUseCase>(
            qualifier = null,
            definition = ObtainOfferUseCaseDefinition
        )
        // ObtainAggregatorOfferUseCase and ObtainOfferUseCase are distinct keys. A consumer that
        // needs both must inject both.
        module.factory<ObtainAggregatorOfferUseCase>(
            qualifier = null,
            definition = ObtainAggregatorOfferUseCaseDefinition
        )
        module.factory<ObtainOfferApplyStatusUseCase>(
            qualifier = null,
            definition = ObtainOfferApplyStatusUseCaseDefinition
        )
        // StartAppService is bound as a factory like the use cases, so each get runs
        // StartAppServiceDefinition again and returns a new service object.
        module.factory<StartAppService>(
            qualifier = null,
            definition = StartAppServiceDefinition
        )
        // CacheDataSource is bound as a factory here too. Whatever a given instance holds in
        // memory lasts only as long as the consumer that received it.
        module.factory<CacheDataSource>(
            qualifier = null,
            definition = CacheDataSourceDefinition
        )
        module.factory<ObtainSignupStudiesFormUseCase>(
            qualifier = null,
            definition = ObtainSignupStudiesFormUseCaseDefinition
        )
        // Any exception from SaveSearchOrderUseCaseDefinition surfaces at resolution, so a screen
        // that injects it lazily sees the failure on first use rather than on creation.
        module.factory<SaveSearchOrderUseCase>(
            qualifier = null,
            definition = SaveSearchOrderUseCaseDefinition
        )
        module.factory<ObtainCompanyRatingSummaryUseCase>(
            qualifier = null,
            definition = ObtainCompanyRatingSummaryUseCaseDefinition
        )
        module.factory<ReportReviewUseCase>(
            qualifier = null,
            definition = ReportReviewUseCaseDefinition
        )
        module.factory<ObtainSignupPreferencesFormUseCase>(
            qualifier = null,
            definition = ObtainSignupPreferencesFormUseCaseDefinition
        )
        module.factory<ObtainFollowCompanyStatusUseCase>(
            qualifier = null,
            definition = ObtainFollowCompanyStatusUseCaseDefinition
        )
        // ParseOfferSearchFromDeepLinkFactory is the value Koin calls, and its result must be a
        // ParseOfferSearchFromDeepLinkUseCase for this entry to compile.
        module.factory<ParseOfferSearchFromDeepLinkUseCase>(
            qualifier = null,
            definition = ParseOfferSearchFromDeepLinkFactory
        )
        module.factory<ObtainSignupPersonalDataFormUseCase>(
            qualifier = null,
            definition = ObtainSignupPersonalDataFormFactory
        )
        module.factory<ObtainOfferReportReasonsUseCase>(
            qualifier = null,
            definition = ObtainOfferReportReasonsFactory
        )
        // The application-related entries below are each keyed by their own type and share nothing
        // through Koin. Any coordination between them happens in the code that holds the
        // instances.
        module.factory<ObtainApplicationsUseCase>(
            qualifier = null,
            definition = ObtainApplicationsFactory
        )
        module.factory<SetApplicationVisibilityUseCase>(
            qualifier = null,
            definition = SetApplicationVisibilityFactory
        )
        module.factory<ObtainApplicationDetailUseCase>(
            qualifier = null,
            definition = ObtainApplicationDetailFactory
        )
        // The four section services below are bound as separate types. A consumer that needs all
        // of them must request each one, since nothing here gathers them under a common key.
        module.factory<HomeRecommendationsSectionService>(
            qualifier = null,
            definition = HomeRecommendationsSectionFactory
        )
        module.factory<HomeSearchSectionService>(
            qualifier = null,
            definition = HomeSearchSectionFactory
        )
        module.factory<CvSearchSectionService>(
            qualifier = null,
            definition = CvSearchSectionFactory
        )
        // DefaultSearchSectionService follows the same pattern, with an unqualified key, a ready
        // definition value and a new instance per request.
        module.factory<DefaultSearchSectionService>(
            qualifier = null,
            definition = DefaultSearchSectionFactory
        )
        module.factory<ObtainSearchQueryParamsUseCase>(
            qualifier = null,
            definition = ObtainSearchQueryParamsFactory
        )
        module.factory<ObtainUserExperiencesReviewsUseCase>(
            qualifier = null,
            definition = ObtainUserExperiencesReviewsFactory
        )
        module.factory<DeleteExperienceReviewUseCase>(
            qualifier = null,
            definition = DeleteExperienceReviewFactory
        )
        // The application selection use cases are each built per request. A selection stored
        // inside one instance is not visible through another instance resolved elsewhere.
        module.factory<SelectCurriculumForApplicationUseCase>(
            qualifier = null,
            definition = SelectCurriculumForApplicationUseCaseDefinition
        )
        module.factory<SelectCoverLetterForApplicationUseCase>(
            qualifier = null,
            definition = SelectCoverLetterForApplicationUseCaseDefinition
        )
        module.factory<CreateCoverLetterForApplicationUseCase>(
            qualifier = null,
            definition = CreateCoverLetterForApplicationUseCaseDefinition
        )
        // SelectPersonalCvForApplicationUseCase and SelectPersonalCvCountForApplicationUseCase are
        // distinct keys, each with its own definition value.
        module.factory<SelectPersonalCvForApplicationUseCase>(
            qualifier = null,
            definition = SelectPersonalCvForApplicationUseCaseDefinition
        )
        module.factory<SelectPersonalCvCountForApplicationUseCase>(
            qualifier = null,
            definition = SelectPersonalCvCountForApplicationUseCaseDefinition
        )
        module.factory<ObtainCompanyBrandsUseCase>(
            qualifier = null,
            definition = ObtainCompanyBrandsUseCaseDefinition
        )
        module.factory<ObtainRecentSearchesUseCase>(
            qualifier = null,
            definition = ObtainRecentSearchesUseCaseDefinition
        )
        module.factory<SaveRecentSearchUseCase>(
            qualifier = null,
            definition = SaveRecentSearchUseCaseDefinition
        )
        // The personal CV entries from here down are resolved independently. Getting, deleting,
        // uploading and downloading each produce their own instance.
        module.factory<GetCandidatePersonalCvUseCase>(
            qualifier = null,
            definition = GetCandidatePersonalCvUseCaseDefinition
        )
        module.factory<DeleteCandidatePersonalCvUseCase>(
            qualifier = null,
            definition = DeleteCandidatePersonalCvUseCaseDefinition
        )
        module.factory<UploadCandidatePersonalCvUseCase>(
            qualifier = null,
            definition = UploadCandidatePersonalCvUseCaseDefinition
        )
        module.factory<DownloadCandidatePersonalCvUseCase>(
            qualifier = null,
            definition = DownloadCandidatePersonalCvUseCaseDefinition
        )
        // The experience-editing entries are separate keys. A consumer injecting form, validation
        // and save use cases receives three unrelated instances from three definitions.
        module.factory<ObtainExperienceFormUseCase>(
            qualifier = null,
            definition = ObtainExperienceFormUseCaseDefinition
        )
        module.factory<ValidateCvEditExperienceUseCase>(
            qualifier = null,
            definition = ValidateCvEditExperienceUseCaseDefinition
        )
        module.factory<SaveEditCvExperienceUseCase>(
            qualifier = null,
            definition = SaveEditCvExperienceUseCaseDefinition
        )
        module.factory<ObtainExperienceReviewUseCase>(
            qualifier = null,
            definition = ObtainExperienceReviewUseCaseDefinition
        )
        // Lookups go by key, not by position, so a new entry can be added at the end like this one
        // without disturbing anything above.
        module.factory<SaveExperienceNormalizationUseCase>(
            qualifier = null,
            definition = SaveExperienceNormalizationUseCaseDefinition
        )
        // This is the last registration. When invoke returns, the module holds all definitions in
        // the list and none has been run yet.
        module.factory<ObtainExperienceCompanyNormalizationUseCase>(
            qualifier = null,
            definition = ObtainExperienceCompanyNormalizationUseCaseDefinition
        )
    }
}
