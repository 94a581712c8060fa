/*
 * Registers screen presenters with Koin so views can obtain them on demand. The object is itself a
 * function taking a Module, so invoking it adds all of these definitions to whatever module is
 * passed in. Every entry is a factory, so each request builds a fresh presenter rather than
 * sharing one. Each presenter's constructor arguments are looked up by type from the same Koin
 * container at the moment that request happens.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferPresenter
import com.zaltafen.app.applications.view.detail.ApplicationDetailPresenter
import com.zaltafen.app.applications.view.list.ApplicationListPresenter
import com.zaltafen.app.apply.view.controller.ApplyLastPagePresenter
import com.zaltafen.app.apply.view.controller.ApplyPersonalCvPresenter
import com.zaltafen.app.base.view.controller.PresenterBehaviour
import com.zaltafen.app.choosecountry.view.controller.SelectCountryPresenter
import com.zaltafen.app.company.description.view.CompanyNativePresenter
import com.zaltafen.app.company.description.view.brands.CompanyBrandsPresenter
import com.zaltafen.app.company.description.view.description.CompanyInfoPresenter
import com.zaltafen.app.company.description.view.offers.CompanyProfileOffersPresenter
import com.zaltafen.app.company.description.view.rating.CompanyProfileReviewsPresenter
import com.zaltafen.app.company.description.view.rating.report.CompanyReviewReportPresenter
import com.zaltafen.app.consent.view.boarding.ConsentsBoardingPresenter
import com.zaltafen.app.consentlogin.view.ConsentLoginPresenter
import com.zaltafen.app.cv.view.controller.CvPersonalCvPresenter
import com.zaltafen.app.cvedit.experience.view.activity.EditCvExperiencePresenter
import com.zaltafen.app.cvedit.language.view.EditCvLanguagePresenter
import com.zaltafen.app.cvedit.review.view.presenter.ExperienceReviewPresenter
import com.zaltafen.app.cvseen.CvSeenPresenter
import com.zaltafen.app.deeplinktocvwithemailvalidation.presenter.DeepLinkToEmailValidationPresenter
import com.zaltafen.app.deeplinktooffersearch.view.activity.DeepLinkToOfferSearchPresenter
import com.zaltafen.app.error.api.view.activity.ApiErrorPresenter
import com.zaltafen.app.favorites_online.view.FavoriteOffersPresenter
import com.zaltafen.app.login.view.controller.LoginPresenter
import com.zaltafen.app.match.view.OfferMatchPresenter
import com.zaltafen.app.normalization.view.ExperienceCompanyNormalizationPresenter
import com.zaltafen.app.offer.view.OfferPresenter
import com.zaltafen.app.offerlist.order.SearchOrderPresenter
import com.zaltafen.app.offerlist.view.presenter.NavigationPresenter
import com.zaltafen.app.offers.view.screen.home.HomeListPresenter
import com.zaltafen.app.offers.view.screen.searchresult.SearchResultPresenter
import com.zaltafen.app.requestsegmentedadvertising.view.controller.RequestSegmentedAdvertisingPresenter
import com.zaltafen.app.segmentedadvertising.view.controller.SegmentedAdvertisingSettingPresenter
import com.zaltafen.app.selectlanguage.view.SelectLanguagePresenter
import com.zaltafen.app.userreviews.view.UserExperiencesReviewsPresenter

import org.koin.core.module.Module
import org.koin.experimental.builder.create

/**
 * Implementing (Module) -> Unit lets this object be passed anywhere a plain function over a Module
 * is accepted, while keeping the whole presenter list in one named place.
 */
internal object PresentersModuleDefinition : (Module) -> Unit {
    /**
     * Only adds definitions and builds no presenter itself, so a missing dependency shows up
     * later, on the first request for the affected presenter, not when this runs.
     */
    override fun invoke(module: Module) {
        // run makes the module the receiver, so factory can be called on each line without
        // repeating module.
        module.run {
            // Registered with factory rather than single: two views asking for this type each get
            // their own instance, so presenter state does not leak between screens. create<T>()
            // builds the instance reflectively from T's constructor and fetches every parameter
            // with get() by its type. If a parameter's type has no definition in the container,
            // the request for this presenter fails.
            factory { create<PresenterBehaviour>() }
            // Every following line uses the same pattern. Adding a presenter therefore means one
            // more factory line plus its import, and its constructor dependencies must already be
            // registered in the container.
            factory { create<CvSeenPresenter>() }
            factory { create<SelectCountryPresenter>() }
            factory { create<FavoriteOffersPresenter>() }
            factory { create<NavigationPresenter>() }
            factory { create<SegmentedAdvertisingSettingPresenter>() }
            factory { create<ConsentsBoardingPresenter>() }
            factory { create<RequestSegmentedAdvertisingPresenter>() }
            factory { create<ConsentLoginPresenter>() }
            factory { create<ApiErrorPresenter>() }
            factory { create<DeepLinkToEmailValidationPresenter>() }
            factory { create<OfferMatchPresenter>() }
            factory { create<ExperienceReviewPresenter>() }
            factory { create<HomeListPresenter>() }
            factory { create<SearchResultPresenter>() }
            factory { create<EditCvLanguagePresenter>() }
            factory { create<SelectLanguagePresenter>() }
            factory { create<CompanyNativePresenter>() }
            factory { create<CompanyInfoPresenter>() }
            factory { create<CompanyProfileOffersPresenter>() }
            factory { create<CompanyBrandsPresenter>() }
            factory { create<CompanyProfileReviewsPresenter>() }
            factory { create<CompanyReviewReportPresenter>() }
            factory { create<OfferPresenter>() }
            factory { create<AggregatorOfferPresenter>() }
            factory { create<SearchOrderPresenter>() }
            factory { create<DeepLinkToOfferSearchPresenter>() }
            factory { create<ApplicationListPresenter>() }
            factory { create<ApplicationDetailPresenter>() }
            factory { create<UserExperiencesReviewsPresenter>() }
            factory { create<LoginPresenter>() }
            factory { create<ApplyLastPagePresenter>() }
            factory { create<ApplyPersonalCvPresenter>() }
            factory { create<CvPersonalCvPresenter>() }
            factory { create<EditCvExperiencePresenter>() }
            // The order of these lines does not affect resolution, since dependencies are looked
            // up when a presenter is requested, not when it is registered.
            factory { create<ExperienceCompanyNormalizationPresenter>() }
        }
    }
}
