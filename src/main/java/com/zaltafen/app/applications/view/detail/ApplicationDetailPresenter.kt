/*
 * Drives the screen for one job application. On init it checks the session, shows any preview
 * header and loads the detail. It then sends the header, timeline events, the similar-offers
 * button and recommendations to the view, or switches to a no-internet or error state. The loaded
 * offer id and the recommendation list are kept in fields, so offer clicks and the similar-offers
 * search do nothing before a detail has loaded. Results returned from the offer screen patch the
 * stored recommendations before they are shown again. Feature flags decide whether the search
 * button and recommendations appear, and they also supply the search filters.
 */
package com.zaltafen.app.applications.view.detail

import com.zaltafen.app.applications.domain.experiment.ApplicationTimelineRecommendationsFeatureFlag
import com.zaltafen.app.applications.domain.experiment.ApplicationTimelineShowOfferSearchButtonFeatureFlag
import com.zaltafen.app.applications.domain.experiment.MyApplicationDetailOfferClicked
import com.zaltafen.app.applications.domain.experiment.MyApplicationDetailViewMoreOffersClicked
import com.zaltafen.app.applications.domain.model.ApplicationDetail
import com.zaltafen.app.applications.domain.model.SearchParamsFiltersConfiguration
import com.zaltafen.app.applications.domain.usecase.ObtainApplicationDetailUseCase
import com.zaltafen.app.applications.domain.usecase.ObtainSearchParamsByApplicationOfferUseCase
import com.zaltafen.app.tagging.sealed.MyApplicationsDetailViewed
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.offer.ui.model.OfferDetailParams
import com.zaltafen.offer.ui.model.OfferDetailResultParams
import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.searchlisting.ui.model.SearchListingParams

class ApplicationDetailPresenter(
    view: View,
    private val params: ApplicationDetailParams,
    private val detailUseCase: ObtainApplicationDetailUseCase,
    private val mapper: ApplicationDetailViewMapper,
    private val eventTracker: EventTracker,
    private val session: Session,
    private val applicationTimelineShowOfferSearchButtonFeatureFlag: ApplicationTimelineShowOfferSearchButtonFeatureFlag,
    private val applicationTimelineRecommendationsFeatureFlag: ApplicationTimelineRecommendationsFeatureFlag,
    private val obtainSearchParamsByApplicationOfferUseCase: ObtainSearchParamsByApplicationOfferUseCase,
) : BasePresenter<ApplicationDetailPresenter.View, ApplicationDetailParams>(view) {

    companion object {
        /**
         * Both referers go into the SearchParamsFiltersConfiguration built in onShowSimilarOffers.
         */
        private val OfferRefererForOffer = OfferReferer.Custom("offer-myapplication-detail")
        private val OfferRefererForSearch = OfferReferer.Custom("search-myapplication-detail")
    }

    private var applicationDetail: ApplicationDetail? = null
    /**
     * Stays null until onDetailLoaded runs, and until then onShowOfferClick and
     * onShowSimilarOffers do nothing beyond tracking.
     */
    private var offerId: String? = null
    /**
     * Filled only when the recommendations flag is enabled; otherwise it stays empty, so
     * onRecommendedOfferUpdated maps nothing and the view is told to hide recommendations.
     */
    private var recommendations: List<OfferListItem.OfferItem> = emptyList()

    fun onInit() {
        launch {
            // A logged-out user goes straight to the error state, and no detail request is made.
            if (!session.isLoggedIn()) {
                view?.hideLoading()
                view?.hideContent()
                view?.showErrorState()
                return@launch
            }

            // If we have the preview, show it while the detail loads
            params.preview?.let {
                view?.showHeader(mapper.mapOfferPreview(it))
            }

            // The button starts disabled; it is enabled at once when a preview exists, otherwise
            // only after the detail loads.
            view?.updateOfferButtonStatus(false)
            // These resets matter on retry, since onErrorRetryClicked reruns this method from an
            // error or no-internet screen.
            view?.hideErrorState()
            view?.hideNoInternetState()
            view?.showContent()
            view?.showLoading()

            // With a preview available, the offer button can be enabled right away.
            if (params.preview != null) {
                view?.updateOfferButtonStatus(enabled = true)
            }

            // Only these two exception types are mapped to screens; any other exception is not
            // handled here.
            try {
                onDetailLoaded(detailUseCase.obtainApplicationDetail(params.id))
            } catch (e: ApiNoInternetException) {
                view?.hideLoading()
                view?.hideContent()
                view?.showNoInternetState()
            } catch (e: ApiRuntimeControlledException) {
                view?.hideLoading()
                view?.hideContent()
                view?.showErrorState()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        eventTracker.track(MyApplicationsDetailViewed())
    }

    private suspend fun onDetailLoaded(detail: ApplicationDetail) {
        applicationDetail = detail

        view?.hideLoading()
        // Enabled here as well, because without a preview this is the first point where the button
        // becomes usable.
        view?.updateOfferButtonStatus(true)

        offerId = detail.offerId
        view?.showHeader(mapper.mapOffer(detail))
        view?.showEvents(mapper.mapEvents(detail))

        if (applicationTimelineShowOfferSearchButtonFeatureFlag.isEnabled()) {
            view?.showShowSimilarOffers()
        } else {
            view?.hideShowSimilarOffers()
        }

        // When the flag is off, the recommendations section is neither shown nor hidden here.
        if (applicationTimelineRecommendationsFeatureFlag.isEnabled()) {
            recommendations = detail.recommendations
            showRecommendedOffers(recommendations)
        }
    }

    private fun showRecommendedOffers(recommendations: List<OfferListItem.OfferItem>) {
        val recommendedOffers = mapper.mapRecommendedOffers(recommendations)
        // The decision uses the mapped sections, not the input list, so items that map to no
        // sections still hide the block.
        if (recommendedOffers.isNotEmpty()) {
            view?.showRecommendations(recommendedOffers)
        } else {
            view?.hideRecommendations()
        }
    }

    fun onErrorRetryClicked() {
        onInit()
    }

    fun onShowOfferClick(referer: OfferReferer, origin: MyApplicationDetailOfferClicked.Origin) {
        eventTracker.track(MyApplicationDetailOfferClicked(origin))

        offerId?.let { id ->
            val params = OfferDetailParams.WithId(id, referer)
            view?.openOffer(params)
        }
    }

    fun onShowSimilarOffers() {
        launch {
            // The field is copied to a local value, so the id used for the request cannot change
            // after this check.
            val offerId = offerId ?: return@launch

            val configuration = SearchParamsFiltersConfiguration(
                applicationTimelineShowOfferSearchButtonFeatureFlag.provinceFilter,
                applicationTimelineShowOfferSearchButtonFeatureFlag.cityFilter,
                applicationTimelineShowOfferSearchButtonFeatureFlag.studyFilter,
                applicationTimelineShowOfferSearchButtonFeatureFlag.teleworkingFilter,
                applicationTimelineShowOfferSearchButtonFeatureFlag.salaryFilter,
                applicationTimelineShowOfferSearchButtonFeatureFlag.variantName,
                OfferRefererForOffer,
                OfferRefererForSearch,
            )

            // Tracked before the request, so a click is counted even when the request fails.
            eventTracker.track(MyApplicationDetailViewMoreOffersClicked())
            // Left shows an error message; Right maps the search query into listing parameters and
            // opens the search.
            when (val result = obtainSearchParamsByApplicationOfferUseCase.obtainParams(offerId, configuration)) {
                is Either.Left -> view?.showSimilarOffersError()
                is Either.Right -> view?.openOfferSearch(mapper.mapSearchQueryToParams(result.right))
            }
        }
    }

    fun onRecommendedOfferUpdated(result: OfferDetailResultParams?) {
        // A null result means there is nothing to patch, and the list is left as it is.
        result ?: return
        // Two passes: the first marks the applied offer, the second sets the favorite state. For
        // example, with appliedOfferId "a", favoriteId "b" and isFavorite false, item a becomes
        // applied, item b is unfavorited, and the others are unchanged.
        recommendations = recommendations.map {
            when (result.appliedOfferId) {
                it.id -> it.copy(metadata = it.metadata.copy(applied = true))
                else -> it
            }
        }.map {
            when (result.favoriteId) {
                it.id -> it.copy(isFavorite = result.isFavorite)
                else -> it
            }
        }

        showRecommendedOffers(recommendations)
    }

    /**
     * The presenter calls every method through view?., so nothing is rendered while the view is
     * null.
     */
    interface View : BaseView {
        fun hideContent()
        fun hideErrorState()
        fun showErrorState()
        fun showLoading()
        fun hideLoading()
        fun showHeader(header: ApplicationHeaderUiModel)
        fun updateOfferButtonStatus(enabled: Boolean)
        fun showEvents(events: List<ApplicationTimeLineItemUiModel>)
        fun showNoInternetState()
        fun hideNoInternetState()
        fun showContent()
        fun openOffer(params: OfferDetailParams)
        fun showShowSimilarOffers()
        fun hideShowSimilarOffers()
        fun showSimilarOffersError()
        fun openOfferSearch(listingParams: SearchListingParams.ByParameters)
        fun showRecommendations(sections: List<OfferListSection>)
        fun hideRecommendations()
    }
}
