/*
 * Builds a Koin module of factory definitions for the legacy screen presenters, so every injection
 * produces a new presenter instance. Presenters bound to a screen take their view, and often a
 * params object, as lambda parameters that the caller must supply at injection time. The
 * parameters are matched by position, so callers have to pass them in the declared order and with
 * the declared types. All other constructor arguments are resolved from the Koin graph by type
 * through get(). The login definition is the only one that forwards a caller-supplied value, the
 * activity, into a nested resolution.
 */
package com.zaltafen.app.baselegacy.koin.modules

import androidx.appcompat.app.AppCompatActivity
import com.zaltafen.app.applications.view.list.ApplicationListLegacyPresenter
import com.zaltafen.app.appusage.domain.TraceAppUsageUseCase
import com.zaltafen.app.choosecountry.view.controller.SelectCountryPresenter
import com.zaltafen.app.company.description.view.CompanyNativePresenter
import com.zaltafen.app.company.description.view.CompanyProfileTabsParams
import com.zaltafen.app.company.description.view.brands.CompanyBrandsPresenter
import com.zaltafen.app.company.description.view.description.CompanyInfoPresenter
import com.zaltafen.app.company.description.view.offers.CompanyProfileOffersPresenter
import com.zaltafen.app.company.description.view.rating.CompanyProfileReviewsPresenter
import com.zaltafen.app.company.description.view.rating.report.CompanyReviewReportPresenter
import com.zaltafen.app.company.description.view.rating.report.ReviewReportParams
import com.zaltafen.app.consent.view.boarding.ConsentsBoardingLegacyPresenter
import com.zaltafen.app.cvedit.education.view.EditCvEducationPresenter
import com.zaltafen.app.cvedit.review.view.presenter.ExperienceReviewPresenter
import com.zaltafen.app.cvseen.CvSeenPresenter
import com.zaltafen.app.cvseen.view.mapper.CvSeenUiModelMapper
import com.zaltafen.app.favorites_online.view.FavoriteOffersPresenter
import com.zaltafen.app.loginlegacy.domain.usecase.LoginLegacyUseCase
import com.zaltafen.app.loginlegacy.view.controller.LoginLegacyPresenter
import com.zaltafen.app.offerlist.view.presenter.NavigationPresenter
import com.zaltafen.app.offers.view.screen.home.HomeListPresenter
import com.zaltafen.app.searchlisting.view.SearchListingLegacyPresenter
import com.zaltafen.alerts.ui.listing.CreateAlertByJobListingPresenter
import com.zaltafen.alerts.ui.navigation.CreateAlertByJobListingParams
import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferDetailParams
import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferPresenter
import com.zaltafen.app.userreviews.view.UserExperiencesReviewsLegacyPresenter
import com.zaltafen.applications.ui.navigation.ApplicationListVisibilityParam
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.session.Session
import com.zaltafen.company.ui.CompanyParams
import com.zaltafen.consents.domain.ClearUserLoggedConsentsOriginUseCase
import com.zaltafen.consents.domain.ObtainLoggedUserConsentsRequestUseCase
import com.zaltafen.consents.domain.UpdateConsentUseCase
import com.zaltafen.consents.ui.ConsentsUriBuilder
import com.zaltafen.consents.ui.boarding.ConsentsParams
import com.zaltafen.consents.ui.boarding.ConsentsViewMapper
import com.zaltafen.cvseen.domain.GetCvSeenUseCase
import com.zaltafen.emailvalidation.domain.ShouldValidateEmailUseCase
import com.zaltafen.experiencereview.ExperienceReviewParams
import com.zaltafen.identity.login.IdentityLoginAssistant
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import com.zaltafen.app.logout.view.controller.LogoutPresenter
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Calling PresentersModule() runs the module DSL again, so each call yields a new Module holding
 * the same definitions.
 */
object PresentersModule {
    operator fun invoke(): Module =
        module {
            // No caller parameters are needed, so this presenter can be resolved with a plain
            // get(). An explicit type argument fixes which binding get resolves; an untyped get()
            // takes its type from the constructor parameter.
            factory { CvSeenPresenter(get(), get<GetCvSeenUseCase>(), get<CvSeenUiModelMapper>(), get(), get()) }
            // The caller passes only the view, for example get { parametersOf(view) }. The country
            // source comes from the graph.
            factory { (view: SelectCountryPresenter.View) -> SelectCountryPresenter(view, get(), get<CountryDataSource>()) }
            factory {
                // There is no view parameter here. All ten constructor arguments, including the
                // email validation and app usage use cases, are resolved from the graph.
                NavigationPresenter(
                    get(), get(), get(), get<ShouldValidateEmailUseCase>(), get(), get(), get(), get(), get(), get<TraceAppUsageUseCase>()
                )
            }
            factory {
                // ConsentsParams is resolved from the graph rather than passed by the caller, so
                // resolution fails unless some loaded module defines it.
                ConsentsBoardingLegacyPresenter(
                    get(),
                    get<ConsentsParams>(),
                    get<ObtainLoggedUserConsentsRequestUseCase>(),
                    get<ClearUserLoggedConsentsOriginUseCase>(),
                    get<UpdateConsentUseCase>(),
                    get<ConsentsViewMapper>(),
                    get<EventTracker>(),
                    get<ConsentsUriBuilder>()
                )
            }
            // Two positional parameters are destructured here. Passing params before view would
            // fail the cast at resolution time.
            factory { (view: ExperienceReviewPresenter.View, params: ExperienceReviewParams) ->
                ExperienceReviewPresenter(
                    view, params, get(), get(), get(),
                    get()
                )
            }
            // Only the view comes from the caller. The fourteen other dependencies, Session among
            // them, are resolved from the graph.
            factory { (view: HomeListPresenter.View) ->
                HomeListPresenter(
                    view, get(), get(), get(), get(), get<Session>(),
                    get(), get(), get(), get(), get(), get(), get(), get(), get()
                )
            }
            // The visibility param is supplied by the caller together with the view. The ten
            // remaining arguments come from the graph.
            factory { (view: ApplicationListLegacyPresenter.View, params: ApplicationListVisibilityParam) ->
                ApplicationListLegacyPresenter(
                    view, params, get(), get(), get(), get(),
                    get(), get(), get(), get(), get(), get()
                )
            }
            // The caller supplies the view and the listing params. Fifteen dependencies, including
            // Session, are resolved from the graph.
            factory { (view: SearchListingLegacyPresenter.View, params: SearchListingParams) ->
                SearchListingLegacyPresenter(
                    view, params, get(), get(), get(), get<Session>(), get(), get(),
                    get(), get(), get(), get(), get(), get(), get(), get(), get()
                )
            }
            // The alert box of the legacy search listing.
            factory { (view: CreateAlertByJobListingPresenter.View, params: CreateAlertByJobListingParams) ->
                CreateAlertByJobListingPresenter(view, params, get(), get(), get(), get(), get(), get(), get(), get(), get())
            }
            // Detail params arrive from the caller, and three collaborators are resolved from the
            // graph.
            factory { (view: AggregatorOfferPresenter.View, params: AggregatorOfferDetailParams) ->
                AggregatorOfferPresenter(view, params, get(), get(), get())
            }
            // Favorites take only a view from the caller, plus six graph dependencies.
            factory { (view: FavoriteOffersPresenter.View) ->
                FavoriteOffersPresenter(view, get(), get(), get(), get(), get(), get())
            }
            // Logout needs the caller's view and a single graph dependency.
            factory { (view: LogoutPresenter.View) -> LogoutPresenter(view, get()) }
            // CompanyParams is the params type for the company screen itself. The tab presenters
            // below take CompanyProfileTabsParams instead.
            factory { (view: CompanyNativePresenter.View, params: CompanyParams) ->
                CompanyNativePresenter(
                    view, params, get(),
                    get(), get(), get(), get(), get(), get()
                )
            }
            // CompanyProfileTabsParams is shared by the four tab presenters (info, offers, brands,
            // reviews), so a caller can pass one tabs params object to each of them.
            factory { (view: CompanyInfoPresenter.View, params: CompanyProfileTabsParams) ->
                CompanyInfoPresenter(view, params, get(), get(), get())
            }
            factory { (view: CompanyProfileOffersPresenter.View, params: CompanyProfileTabsParams) ->
                CompanyProfileOffersPresenter(
                    view, params, get(), get(), get(), get(), get(), get(),
                    get(), get(), get()
                )
            }
            factory { (view: CompanyBrandsPresenter.View, params: CompanyProfileTabsParams) ->
                CompanyBrandsPresenter(
                    view, params, get(),
                    get(), get()
                )
            }
            factory { (view: CompanyProfileReviewsPresenter.View, params: CompanyProfileTabsParams) ->
                CompanyProfileReviewsPresenter(
                    view, params, get(), get(),
                    get()
                )
            }
            // A report is built from ReviewReportParams rather than the tabs params, with four
            // graph dependencies.
            factory { (view: CompanyReviewReportPresenter.View, params: ReviewReportParams) ->
                CompanyReviewReportPresenter(
                    view, params, get(),
                    get(), get(), get()
                )
            }
            // Only the view is supplied by the caller.
            factory { (view: UserExperiencesReviewsLegacyPresenter.View) ->
                UserExperiencesReviewsLegacyPresenter(
                    view, get(), get(), get(),
                    get()
                )
            }
            // The caller must pass both the view and the AppCompatActivity, in that order.
            factory { (view: LoginLegacyPresenter.View, activity: AppCompatActivity) ->
                val assistant: IdentityLoginAssistant = get { parametersOf(activity) }
                // The declared types on these locals drive the type inference of each get().
                val lluc: LoginLegacyUseCase = get()
                val tracker: EventTracker = get()
                val source: CountryDataSource = get()
                val session: Session = get()
                // The constructor arguments follow the order of the locals resolved above.
                LoginLegacyPresenter(view, assistant, lluc, tracker, source, session)
            }
            factory {
                // A presenter with no caller parameters, whose eleven constructor arguments all
                // come from the graph.
                EditCvEducationPresenter(
                    get(), get(), get(), get(), get(), get(),
                    get(), get(), get(), get(), get()
                )
            }
        }
}
