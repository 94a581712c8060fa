/*
 * Builds the Koin module that tells the container how to create the app's use cases and a few
 * services such as session clearing and app start. Each entry is a factory: every request makes a
 * new object, and each constructor argument comes from the container through get() at that moment.
 * Definitions are looked up only when an object is requested, so the order of entries does not
 * matter, but a type with no matching definition makes that request throw. No state is kept here,
 * and no object is shared between consumers by this module.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.cvedit.futurejob.domain.usecase.EditCvFutureJobUseCase
import com.zaltafen.app.cvedit.futurejob.domain.usecase.ObtainCvFutureJobDataUseCase
import com.zaltafen.app.avatar.domain.usecase.StoreAvatarUseCase
import com.zaltafen.app.cvedit.cvdate.domain.usecase.UpdateCvDateUseCase
import com.zaltafen.app.cvlegacy.domain.usecase.ObtainCVUseCase
import com.zaltafen.app.tagging.braze.ObtainMainCvLastExperienceTrackingUseCase
import com.zaltafen.alerts.domain.CheckAlertActionUseCase
import com.zaltafen.app.appusage.domain.TraceAppUsageUseCase
import com.zaltafen.app.applications.domain.usecase.ObtainApplicationsLegacyUseCase
import com.zaltafen.app.applications.domain.usecase.ObtainUpdatedApplicationsCountUseCase
import com.zaltafen.app.applications.domain.usecase.SetApplicationVisibilityLegacyUseCase
import com.zaltafen.app.baselegacy.application.StartAppService
import com.zaltafen.app.candidate.domain.usecase.ObtainUserDataUseCase
import com.zaltafen.app.company.description.datasource.impl.ObtainCompanyProfileRatingsDataSourceFromApi
import com.zaltafen.app.company.description.domain.usecase.ObtainCompanyBrandsUseCase
import com.zaltafen.app.company.description.domain.usecase.ObtainCompanyOffersUseCase
import com.zaltafen.app.company.description.domain.usecase.ObtainCompanyProfileUseCase
import com.zaltafen.app.company.description.domain.usecase.ObtainCompanyRatingsUseCase
import com.zaltafen.app.company.description.domain.usecase.ObtainRatingReportReasonsUseCase
import com.zaltafen.app.company.description.domain.usecase.ReportReviewUseCase
import com.zaltafen.app.consent.domain.usecase.ObtainConsentsLegacyUseCase
import com.zaltafen.app.cvedit.review.domain.usecase.SaveExperienceReviewUseCase
import com.zaltafen.app.loginlegacy.domain.usecase.LoginLegacyUseCase
import com.zaltafen.app.offerlist.domain.usecase.ObtainHomeNotificationsUseCase
import com.zaltafen.app.session.ClearSessionServiceImpl
import com.zaltafen.app.signupvalidation.domain.usecase.SignupValidationUseCase
import com.zaltafen.app.userreviews.domain.DeleteExperienceReviewUseCase
import com.zaltafen.app.userreviews.domain.ObtainUserExperiencesReviewsUseCase
import com.zaltafen.app.validateemail.domain.usecase.ValidateEmailUseCase
import com.zaltafen.base.session.ClearSessionService
import com.zaltafen.company.domain.FollowCompanyUseCase
import com.zaltafen.company.domain.UnfollowCompanyUseCase
import com.zaltafen.favourite.domain.GetFavoriteOffersUseCase
import com.zaltafen.app.logout.domain.usecase.LogoutUseCase
import com.zaltafen.app.settings.domain.usecase.GetCandidateSettingsLegacyUseCase
import com.zaltafen.app.settings.domain.usecase.SetCandidateSettingsLegacyUseCase
import com.zaltafen.searchlisting.domain.usecase.OfferListAdInsertLegacyService
import com.zaltafen.searchlisting.domain.usecase.SearchOffersLegacyUseCase
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Calling UseCasesModule() runs invoke, which builds and returns a new Module each time, always
 * with the same definitions.
 */
object UseCasesModule {
    /**
     * Every definition below uses factory rather than single, so no consumer shares an instance
     * with another. Any state inside a use case lasts only as long as the object that asked for
     * it.
     */
    operator fun invoke(): Module = module {
//        FollowCompanyUseCase
        factory { FollowCompanyUseCase(session = get(), followCompanyDataSource = get()) }
//        UnfollowCompanyUseCase
        factory { UnfollowCompanyUseCase(followCompanyDataSource = get()) }
//        ObtainCompanyProfileUseCase
        factory { ObtainCompanyProfileUseCase(dataSource = get()) }
//        ObtainCompanyOffersUseCase
        factory { ObtainCompanyOffersUseCase(searchCompanyOfferDataSource = get()) }
//        ObtainCompanyRatingsUseCase
        factory {
            // The explicit type argument asks for the concrete
            // ObtainCompanyProfileRatingsDataSourceFromApi class. A definition found only by an
            // interface type would not satisfy this request.
            ObtainCompanyRatingsUseCase(obtainCompanyProfileRatingsDataSource = get<ObtainCompanyProfileRatingsDataSourceFromApi>())
        }
//        ObtainRatingReportReasonsUseCase
        factory { ObtainRatingReportReasonsUseCase(dictionaryDataSource = get()) }
//        ClearSessionService
        factory {
            // bind also registers this definition under ClearSessionService. A request for either
            // the implementation class or the interface gets a new ClearSessionServiceImpl.
            ClearSessionServiceImpl(
                logoutDataSource = get(),
                appUsageTraceDateDataSource = get(),
                impersonator = get(),
                fenleliaAnalytics = get(),
            )
        }.bind<ClearSessionService>()
//        StartAppService
        factory {
            // Named arguments tie each get() to a constructor parameter by name. The type of that
            // parameter still decides which definition the container returns.
            StartAppService(
                executor = get(),
                session = get(),
                candidateDataSource = get(),
                candidateAttributeTracker = get(),
                genericTrackingCandidateMapper = get(),
            )
        }
//        ReportReviewUseCase
        factory { ReportReviewUseCase(reportReviewDataSource = get()) }

//        ObtainUserExperiencesReviewsUseCase
        factory { ObtainUserExperiencesReviewsUseCase(ratedExperiencesDataSource = get()) }
//        DeleteExperienceReviewUseCase
        factory { DeleteExperienceReviewUseCase(experienceReviewDataSource = get()) }

//        ObtainCompanyBrandsUseCase
        factory { ObtainCompanyBrandsUseCase(obtainCompanyBrandsDataSource = get()) }

//        GetFavoriteOffersUseCase
        factory { GetFavoriteOffersUseCase(favoritesDataSource = get()) }

//        ObtainApplicationsLegacyUseCase, SetApplicationVisibilityLegacyUseCase
        factory { ObtainApplicationsLegacyUseCase(obtainApplicationsListUseCase = get()) }
        // Like the entry above it, this takes one dependency by name. A new instance is made for
        // each screen or class that injects it.
        factory { SetApplicationVisibilityLegacyUseCase(hideApplicationDataSource = get()) }
//        ObtainConsentsLegacyUseCase
        factory {
            // The executor, error handler, data source and session are each resolved by the
            // declared type of their parameter.
            ObtainConsentsLegacyUseCase(
                useCaseExecutor = get(),
                domainErrorHandler = get(),
                consentDataSource = get(),
                session = get()
            )
        }

//        ValidateEmailUseCase
        factory {
            // get() takes its type from the parameter position, so the trailing comments are only
            // labels. If the constructor's parameters are reordered, the code still compiles, but
            // the labels may then be wrong.
            ValidateEmailUseCase(
                get(), // useCaseExecutor
                get(), // validateEmailDataSource
                get(), // domainErrorHandler
                get() // candidateDataSource
            )
        }
//        GetCandidateSettingsLegacyUseCase, SetCandidateSettingsLegacyUseCase, LogoutUseCase
        factory { GetCandidateSettingsLegacyUseCase(get(), get(), get()) }
        // As with the settings getter above, the three positional get() calls match the
        // constructor's parameter types in order.
        factory { SetCandidateSettingsLegacyUseCase(get(), get(), get()) }
        // clearSessionService is resolved by its parameter type. Each LogoutUseCase therefore gets
        // its own freshly built session-clearing object.
        factory { LogoutUseCase(eventTracker = get(), clearSessionService = get()) }
//        SignupValidationUseCase
        factory {
            // Positional injection here too. The comments name the intended dependency, but the
            // code does not enforce them.
            SignupValidationUseCase(
                get(), // useCaseExecutor
                get(), // domainErrorHandler
                get() // emailValidationDataSource
            )
        }
//        ObtainUserDataUseCase
        factory {
            // The same executor, error handler, data source and session pattern used for consents.
            // Each resolution builds new instances where those types are factories.
            ObtainUserDataUseCase(
                useCaseExecutor = get(),
                domainErrorHandler = get(),
                candidateDataSource = get(),
                session = get()
            )
        }
//        LoginLegacyUseCase
        factory {
            // These parameters share names with StartAppService's. Whether both get the same
            // tracker objects depends on whether those types are defined as single or factory.
            LoginLegacyUseCase(
                loginLegacyDataSource = get(),
                candidateDataSource = get(),
                candidateAttributeTracker = get(),
                genericTrackingCandidateMapper = get(),
                eventTracker = get()
            )
        }

//        TraceAppUsageUseCase
        factory<TraceAppUsageUseCase> {
            // The clock comes from the container rather than being created here. Whichever clock
            // definition is loaded decides the time this use case sees.
            TraceAppUsageUseCase(
                session = get(),
                appUsageTraceDataSource = get(),
                appUsageTraceDateDataSource = get(),
                clock = get()
            )
        }

//        ObtainHomeNotificationsUseCase
        factory {
            // obtainUpdatedApplicationsCountUseCase is defined further down. This works because
            // Koin resolves it only when this factory runs, and each
            // ObtainHomeNotificationsUseCase then gets its own new count use case.
            ObtainHomeNotificationsUseCase(
                checkSignUpCompletedUseCase = get(),
                obtainUpdatedApplicationsCountUseCase = get()
            )
        }
//        ObtainUpdatedApplicationsCountUseCase
        factory<ObtainUpdatedApplicationsCountUseCase> {
            // The explicit factory type registers exactly ObtainUpdatedApplicationsCountUseCase,
            // which is the type the home notifications entry above resolves.
            ObtainUpdatedApplicationsCountUseCase(
                applicationsListLegacyDataSource = get(),
                applicationsListAccessLegacyDataSource = get(),
                session = get(),
                clock = get(),
            )
        }

//        SaveExperienceReviewUseCase
        factory {
            // Both the validator and the data source are injected, so changing the validator's
            // definition changes what this use case accepts.
            SaveExperienceReviewUseCase(
                validator = get(),
                reviewDataSource = get()
            )
        }

//        CheckAlertActionUseCase
        factory {
            // automaticAlertOneShoot is resolved by its parameter type like the session and alert
            // data source.
            CheckAlertActionUseCase(
                session = get(),
                alertDataSource = get(),
                automaticAlertOneShoot = get()
            )
        }

//        ObtainCVUseCase
        factory {
            // obtainLastExperienceTracking is injected by type. A definition for that type must be
            // present in the container when the CV use case is created.
            ObtainCVUseCase(
                useCaseExecutor = get(),
                domainErrorHandler = get(),
                obtainCVDataSource = get(),
                legacyCvAttributeTracker = get(),
                obtainLastExperienceTracking = get()
            )
        }
//        ObtainMainCvLastExperienceTrackingUseCase
        factory { ObtainMainCvLastExperienceTrackingUseCase(get(), get(), get(), get(), get()) }
//        UpdateCvDateUseCase
        factory { UpdateCvDateUseCase(get(), get(), get()) }
//        StoreAvatarUseCase
        factory { StoreAvatarUseCase(get(), get(), get(), get()) }
//        ObtainCvFutureJobDataUseCase
        factory { ObtainCvFutureJobDataUseCase(get(), get(), get(), get(), get()) }
//        EditCvFutureJobUseCase
        factory { EditCvFutureJobUseCase(get(), get(), get(), get(), get()) }
//        SearchOffersLegacyUseCase, for the legacy search listing
        factory { SearchOffersLegacyUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // The feature flag is read from the container each time a new
        // OfferListAdInsertLegacyService is created.
        factory { OfferListAdInsertLegacyService(preLoadingListingFeatureFlag = get()) }
    }
}
