/*
 * Drives the legacy application detail screen. onInit checks the session, shows an optional
 * preview header, loads the detail through the use case inside a coroutine, maps it into a header
 * and a timeline, and switches the view between its loading, content, no-internet and error
 * states. A successful load stores the detail and its offer id. Later actions read them: opening
 * the offer and searching similar offers do nothing before that, and the loaded analytics event is
 * not tracked without the detail. Screen views and user actions are reported to the event tracker.
 */
package com.zaltafen.app.applications.view.detail

import com.zaltafen.app.applications.domain.dto.ApplicationStatus
import com.zaltafen.app.applications.domain.model.ApplicationDetail
import com.zaltafen.app.applications.domain.usecase.ObtainApplicationDetailUseCase
import com.zaltafen.applications.domain.offer.ApplicationSearchOffersParams
import com.zaltafen.applications.domain.offer.ObtainSearchParamsByApplicationOfferUseCase
import com.zaltafen.applications.domain.offer.SearchParamsFiltersConfiguration
import com.zaltafen.applications.ui.MyApplicationDetailOfferClicked
import com.zaltafen.applications.ui.MyApplicationDetailRecommendedOffersClicked
import com.zaltafen.applications.ui.MyApplicationDetailViewMoreOffersClicked
import com.zaltafen.applications.ui.MyApplicationsDetailLoaded
import com.zaltafen.applications.ui.MyApplicationsDetailViewed
import com.zaltafen.applications.ui.navigation.ApplicationDetailLegacyParams
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.offer.ui.model.OfferDetailParams
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.recommendations.domain.RecommendedOffersZone

class ApplicationDetailLegacyPresenter(
    view: View,
    private val params: ApplicationDetailLegacyParams,
    private val detailUseCase: ObtainApplicationDetailUseCase,
    private val mapper: ApplicationDetailViewMapper,
    private val eventTracker: EventTracker,
    private val session: Session,
    private val obtainSearchParamsByApplicationOfferUseCase: ObtainSearchParamsByApplicationOfferUseCase
) : BasePresenter<ApplicationDetailLegacyPresenter.View, ApplicationDetailLegacyParams>(view) {

    /**
     * Contract the presenter drives. Every call goes through the nullable view reference, so calls
     * made after the view is gone are skipped.
     */
    interface View : BaseView {
        fun hideLoading()
        fun hideContent()
        fun showLoading()
        fun showContent()
        fun showNoInternetState()
        fun showErrorState()
        fun hideNoInternetState()
        fun hideErrorState()
        fun updateOfferButtonStatus(enabled: Boolean)
        fun showHeader(header: ApplicationHeaderUiModel)
        fun showEvents(events: List<ApplicationTimeLineItemUiModel>)
        fun openOffer(params: OfferDetailParams)
        fun showRecommendations(offerId: String, zone: RecommendedOffersZone)
        fun showShowSimilarOffers()
        fun openOfferSearch(params: ApplicationSearchOffersParams)
        fun showSimilarOffersError()
    }

    /*
        - Properties
     */
    private var applicationDetail: ApplicationDetail? = null
    /**
     * Copied from the loaded detail. It stays null until a load succeeds, and the offer and
     * similar-offer actions return early while it is null.
     */
    private var offerId: String? = null

    /*
        - Lifecycle
     */

    fun onInit() {
        launch {
            // Only a false result takes this path, which shows the error state without requesting
            // anything.
            if (session.isLoggedIn() == false) {
                view?.hideLoading()
                view?.hideContent()
                view?.showErrorState()
            } else {
                params.preview?.let { view?.showHeader(header = mapper.mapOfferPreview(it)) }
                // The offer button starts disabled. It is enabled here early only when a preview
                // header exists; otherwise onDetailLoaded enables it.
                view?.updateOfferButtonStatus(enabled = false)
                view?.hideErrorState()
                view?.hideNoInternetState()
                view?.showContent()
                // Content and loading are shown together so a preview header stays visible while
                // the request runs.
                view?.showLoading()
                if (params.preview != null) view?.updateOfferButtonStatus(enabled = true)
                try {
                    // A failed request takes one of two paths: no connectivity shows the
                    // no-internet state, and a controlled API error shows the generic error state.
                    // Both hide the loading indicator and the content.
                    detailUseCase.obtainApplicationDetail(params.id).let {
                        onDetailLoaded(detail = it)
                    }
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
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every start, so returning to the screen reports another view.
        eventTracker.track(MyApplicationsDetailViewed())
    }

    private suspend fun onDetailLoaded(detail: ApplicationDetail) {
        // Stored before rendering so that onRecommendationsLoaded can build its analytics event
        // from it.
        this.applicationDetail = detail
        view?.hideLoading()
        view?.updateOfferButtonStatus(enabled = true)

        this.offerId = detail.offerId

        view?.showHeader(header = mapper.mapOffer(detail))
        view?.showEvents(events = mapper.mapEvents(detail))

        view?.showShowSimilarOffers()

        // Recommendations are requested for the loaded offer id. The view reports them back
        // through onRecommendationsLoaded.
        view?.showRecommendations(detail.offerId, RecommendedOffersZone.ApplicationDetail)
    }

    /*
        - Actions
     */

    fun onErrorRetryClicked() {
        // A retry reruns the whole init, including the session check and the reset of the error
        // states.
        onInit()
    }

    fun onShowOfferClick() {
        // The click is tracked even when no offer id is known yet and nothing opens.
        eventTracker.track(MyApplicationDetailOfferClicked())
        this.offerId?.let {
            val id = OfferDetailParams.WithId(offerId = it, referer = OfferReferer.ApplicationDetailOffer)
            view?.openOffer(params = id)
        }

    }

    fun onShowSimilarOffers() {
        launch {
            val id = offerId ?: return@launch
            // The similar-offer search keeps only the province and city filters and drops studies,
            // telework and salary.
            val filterConfiguration = SearchParamsFiltersConfiguration(
                province = true,
                city = true,
                studies = false,
                telework = false,
                salary = false,
                fakeOfferReferer = OfferReferer.ApplicationDetailOfferSimilarOffersFakeOfferRequest,
                searchReferer = OfferRefererForSearch
            )
            eventTracker.track(MyApplicationDetailViewMoreOffersClicked())
            // A Left result shows an error to the user, while a Right result opens the offer
            // search with the returned params.
            when (val params = obtainSearchParamsByApplicationOfferUseCase.obtainParams(id, filterConfiguration)) {
                is Either.Left -> view?.showSimilarOffersError()
                is Either.Right -> view?.openOfferSearch(params = params.right)
            }

        }
    }

    fun onRecommendedOfferClick() {
        eventTracker.track(MyApplicationDetailRecommendedOffersClicked())
    }

    fun onRecommendationsLoaded(offers: List<OfferListItemUiModel.OfferItem>) {
        launch {
            // If recommendations arrive before the detail has loaded, the loaded event is not
            // tracked at all.
            val state = applicationDetail ?: return@launch
            // The first event is taken as the current status, and an empty list falls back to
            // UNKNOWN. For example, 3 events and 5 offers give recommendations 5 and
            // numApplicationEvents 3.
            val lastEvent = state.events.firstOrNull()
            val lastStatus = lastEvent?.status ?: ApplicationStatus.UNKNOWN

            eventTracker.track(
                event = MyApplicationsDetailLoaded(
                    recommendations = offers.size,
                    numApplicationEvents = state.events.size,
                    status = mapper.mapEventTagging(status = lastStatus)
                )
            )
        }
    }

    companion object {
        /**
         * Custom referer tag passed as the search referer for similar-offer searches from this
         * screen.
         */
        private val OfferRefererForSearch = OfferReferer.Custom("search-myapplication-detail")
    }
}
