/*
 * Loads the match for one offer code and drives the view through loading, full-data and error
 * modes. onInit and onMatchErrorClick launch the same loader, so a retry repeats the whole fetch.
 */
package com.zaltafen.app.match.view

import com.zaltafen.app.base.view.controller.BasePresenterCoroutines
import com.zaltafen.app.base.view.controller.BaseView
import com.zaltafen.app.match.domain.usecase.InvalidOfferMatchException
import com.zaltafen.app.match.domain.usecase.ObtainOfferMatchUseCase
import com.zaltafen.app.match.view.model.OfferMatchViewModel
import com.zaltafen.app.match.view.model.OfferMatchViewModelMapper
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException

class OfferMatchPresenter(
    view: View,
    private val offerCode: String,
    private val obtainOfferMatchUseCase: ObtainOfferMatchUseCase,
    private val offerMatchViewModelMapper: OfferMatchViewModelMapper
) : BasePresenterCoroutines<OfferMatchPresenter.View, String>(view) {

    fun onInit() {
        launch {
            loadOfferMatch()
        }
    }

    fun onMatchErrorClick() {
        launch {
            loadOfferMatch()
        }
    }

    private suspend fun loadOfferMatch() {
        // Loading mode is set before every fetch, so a retry returns the screen to loading first;
        // if view is null, each view call is skipped.
        view?.setLoadingMode()
        try {
            val offerMatch = this.obtainOfferMatchUseCase.obtain(this.offerCode)
            // A null result is shown as an error, like the two caught exceptions; any other
            // exception type is not caught here.
            offerMatch?.let {
                view?.setFullDataMode(offerMatchViewModelMapper.toOfferMatchViewModel(it))
            } ?: run {
                view?.setErrorMode()
            }
        } catch (e: ApiRuntimeControlledException) {
            view?.setErrorMode()
        } catch (e: InvalidOfferMatchException) {
            view?.setErrorMode()
        }
    }

    interface View : BaseView {
        fun setLoadingMode()
        fun setFullDataMode(viewModel: OfferMatchViewModel)
        fun setErrorMode()
    }
}
