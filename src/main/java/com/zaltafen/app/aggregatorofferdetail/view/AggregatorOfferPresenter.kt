/*
 * Drives the aggregator offer detail screen. On init it shows a preview loading state when the
 * params carry a preview. It then loads the offer by id and either shows the empty state or maps
 * the offer to a UI model for the view. The last UI model is kept so the disclaimer click can
 * reuse it. Taps on apply, the empty-state button and the disclaimer become tracking events and
 * navigation calls on the view.
 */
package com.zaltafen.app.aggregatorofferdetail.view

import com.zaltafen.aggregatoroffers.domain.ObtainAggregatorOfferUseCase
import com.zaltafen.aggregatoroffers.domain.model.AggregatorOffer
import com.zaltafen.app.tagging.sealed.ExternalApplicationDialogAcceptClicked
import com.zaltafen.app.tagging.sealed.ExternalApplicationDialogDisplayed
import com.zaltafen.app.tagging.sealed.ExternalDetailViewed
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView

class AggregatorOfferPresenter(
    view: View,
    private val params: AggregatorOfferDetailParams,
    private val obtainAggregatorOfferUseCase: ObtainAggregatorOfferUseCase,
    private val aggregatorOfferUiModelMapper: AggregatorOfferUiModelMapper,
    private val eventTracker: EventTracker
) : BasePresenter<AggregatorOfferPresenter.View, AggregatorOfferDetailParams>(view) {

    private var aggregatorOfferModel: AggregatorOffer? = null

    /**
     * Set only after a successful load; while it is null, onOfferDisclaimerClick does nothing.
     */
    private var uiModel: AggregatorOfferUiModel? = null

    fun onInit() {
        // The loading state and the suspend load run in order inside one coroutine, so the preview
        // is on screen before the fetch starts.
        launch {
            showInitLoadingState(params)
            loadAggregatorOfferData(params)
        }
    }

    override fun onStart() {
        // Sends a detail-viewed event with the offer id each time onStart is called, whether or
        // not the load started in onInit has finished.
        trackOffer(params)
    }

    private fun showInitLoadingState(params: AggregatorOfferDetailParams) {
        // Only the WithUiModel case shows anything; any other params type goes straight to the
        // load with no loading state.
        when (params) {
            is AggregatorOfferDetailParams.WithUiModel -> showPreviewLoadingState(params)
        }
    }

    private fun showPreviewLoadingState(params: AggregatorOfferDetailParams.WithUiModel) {
        val aggregatorOfferPreview = params.aggregatorOfferPreview
        view?.showPreviewLoading(aggregatorOfferPreview)
    }

    private fun trackOffer(params: AggregatorOfferDetailParams) {
        eventTracker.track(ExternalDetailViewed(adId = params.aggregatorOfferId))
    }

    private suspend fun loadAggregatorOfferData(params: AggregatorOfferDetailParams) {
        val offer = obtainAggregatorOfferUseCase.loadOffer(params.aggregatorOfferId)
        // A null result is shown as the empty state, and any earlier model and UI model are left
        // as they were.
        if (offer == null) {
            view?.showEmptyState()
        } else {
            aggregatorOfferModel = offer
            uiModel = aggregatorOfferUiModelMapper.mapAggregatorOffer(offer)
            view?.showOffer(uiModel = uiModel!!)
        }
    }

    /**
     * The displayed event is tracked before the dialog opens. The accept event and the browser
     * opening happen only in the dialog's accept callback, and they use the id and URL of the
     * model passed in, not the cached one.
     */
    fun onApplyClicked(UiModel: AggregatorOfferUiModel) {
        eventTracker.track(ExternalApplicationDialogDisplayed())
        view?.let { view ->
            view.showExternalApplicationDialog {
                eventTracker.track(ExternalApplicationDialogAcceptClicked(adId = UiModel.summary.id))
                view.openBrowserUrl(UiModel.summary.url)
            }
        }
    }

    fun onEmptyStateButtonClicked() {
        view?.openHome()
    }

    fun onOfferDisclaimerClick() {
        // Does nothing unless an offer has been loaded and its disclaimer URL is non-null.
        uiModel?.jobDescription?.offerDisclaimerUrl?.let { disclaimerUrl ->
            view?.navigateToOfferDisclaimer(disclaimerUrl)
        }
    }

    /**
     * The hosting screen implements this contract; the presenter calls it through the nullable
     * view, so each call is skipped while the view is null.
     */
    interface View : BaseView {

        fun showPreviewLoading(previewUiModel: AggregatorOfferDetailPreviewUiModel)

        fun showOffer(uiModel: AggregatorOfferUiModel)

        fun showExternalApplicationDialog(onAccept: () -> Unit)

        fun openBrowserUrl(url: String)

        fun showEmptyState()

        fun openHome()

        fun navigateToOfferDisclaimer(disclaimerUrl: String)
    }
}
