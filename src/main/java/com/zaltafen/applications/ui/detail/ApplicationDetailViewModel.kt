package com.zaltafen.applications.ui.detail

import com.zaltafen.applications.domain.detail.ApplicationDetail
import com.zaltafen.applications.domain.detail.ObtainApplicationDetailUseCase
import com.zaltafen.applications.domain.offer.ObtainSearchParamsByApplicationOfferUseCase
import com.zaltafen.applications.domain.offer.SearchParamsFiltersConfiguration
import com.zaltafen.applications.ui.MyApplicationDetailOfferClicked
import com.zaltafen.applications.ui.MyApplicationDetailRecommendedOffersClicked
import com.zaltafen.applications.ui.MyApplicationDetailViewMoreOffersClicked
import com.zaltafen.applications.ui.MyApplicationsDetailLoaded
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.recommendations.domain.RecommendedOffersZone
import com.zaltafen.recommendations.ui.section.RecommendationsByOfferParams

/**
 * Loads one application with its timeline; the offer, a search for similar offers and the
 * recommended offers are reached through side effects.
 */
class ApplicationDetailViewModel(
    private val applicationId: String,
    private val obtainApplicationDetailUseCase: ObtainApplicationDetailUseCase,
    private val obtainApplicationSearchByApplicationUseCase: ObtainSearchParamsByApplicationOfferUseCase,
    private val applicationDetailMapper: ApplicationDetailMapper,
    private val eventTracker: EventTracker,
) : BaseViewModel<Unit, ApplicationDetailState, ApplicationDetailSideEffect>() {

    /**
     * Set once the detail loads. Until then the offer, similar-offers and tracking handlers return
     * without doing anything.
     */
    private var detail: ApplicationDetail? = null

    override fun onInit() {
        // Loading is emitted first, so a retry replaces an earlier error or detail with the
        // progress state.
        emitSuccess(ApplicationDetailState.Loading)
        launch {
            // A failure is rethrown so the base view model turns it into the error state.
            when (val result = obtainApplicationDetailUseCase.obtainApplication(applicationId)) {
                is Either.Left -> throw result.left
                is Either.Right -> onDetailLoaded(result.right)
            }
        }
    }

    /**
     * Retry reloads from scratch, starting again from Loading.
     */
    override fun onRetry() = onInit()

    private fun onDetailLoaded(applicationDetail: ApplicationDetail) {
        // Stored before the state is emitted, so handlers triggered from the new state find it.
        detail = applicationDetail
        emitSuccess(
            ApplicationDetailState.Detail(
                offer = applicationDetailMapper.mapOffer(applicationDetail.offer),
                events = applicationDetailMapper.mapEvents(applicationDetail.events),
                managedTime = applicationDetailMapper.mapManagedTime(applicationDetail.managedTime),
                recommendationsParams = RecommendationsByOfferParams(
                    id = applicationDetail.offer.offerId,
                    zone = RecommendedOffersZone.ApplicationDetail,
                ),
                onRejectedReasonsSelected = { eventTracker.track(MyApplicationDetailFeedbackClicked()) },
            )
        )
    }

    fun onOfferNavigationRequested() {
        // Ignored while no detail is loaded.
        val offer = detail?.offer ?: return
        eventTracker.track(MyApplicationDetailOfferClicked())
        emitSideEffect(ApplicationDetailSideEffect.Navigation.Offer(offer.offerId, OfferReferer.ApplicationDetailOffer, null))
    }

    fun onSimilarOffersRequest() {
        val offer = detail?.offer ?: return
        eventTracker.track(MyApplicationDetailViewMoreOffersClicked())
        launch {
            // Only province and city carry over into the similar-offers search; studies, telework
            // and salary are left out.
            val result = obtainApplicationSearchByApplicationUseCase.obtainParams(
                offer.offerId,
                SearchParamsFiltersConfiguration(
                    province = true,
                    city = true,
                    studies = false,
                    telework = false,
                    salary = false,
                    fakeOfferReferer = OfferReferer.ApplicationDetailOfferSimilarOffersFakeOfferRequest,
                    searchReferer = SEARCH_REFERER,
                )
            )
            // A failure is dropped: nothing navigates and no error is emitted.
            if (result is Either.Right) emitSideEffect(ApplicationDetailSideEffect.Navigation.Search(result.right))
        }
    }

    /**
     * Tracks the loaded detail once its recommendations are known, with the current status.
     */
    fun onOfferRecommendationsLoaded(offers: List<OfferListItemUiModel.OfferItem>) {
        val events = detail?.events ?: return
        launch {
            // The first event's status is tracked. With no events, null is passed to the mapper.
            val status = applicationDetailMapper.mapStatusTagging(events.firstOrNull()?.status)
            eventTracker.track(MyApplicationsDetailLoaded(offers.size, events.size, status))
        }
    }

    /**
     * Works without a loaded detail. The referer and recommender come from the recommended item
     * itself.
     */
    fun onOfferRecommendedNavigationRequest(offer: OfferListItemUiModel.OfferItem) {
        eventTracker.track(MyApplicationDetailRecommendedOffersClicked())
        emitSideEffect(
            ApplicationDetailSideEffect.Navigation.Offer(offer.id, offer.metadata.referer, offer.metadata.recommender)
        )
    }

    private companion object {
        val SEARCH_REFERER = OfferReferer.Custom("search-myapplication-detail")
    }
}
