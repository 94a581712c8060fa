/*
 * Loads the offer match for a fixed offer code and publishes it as screen state, errors or
 * navigation effects. onInit, onRetry and onLoggedIn each launch the same load, which emits
 * Loading, calls the use case, and then either maps the OfferMatch into UI state or converts the
 * failure.
 */
package com.zaltafen.hym.ui.viewmodel

import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.hym.domain.ObtainHymError
import com.zaltafen.hym.domain.ObtainHymUseCase
import com.zaltafen.hym.domain.model.OfferMatch
import com.zaltafen.hym.ui.mapper.HymUiStateMapper
import com.zaltafen.hym.ui.state.HymError
import com.zaltafen.hym.ui.state.HymSideEffect
import com.zaltafen.hym.ui.state.HymState

internal class HymViewModel(
    private val offerCode: String,
    private val hymUiStateMapper: HymUiStateMapper,
    private val obtainHymUseCase: ObtainHymUseCase,
) : BaseViewModel<HymError, HymState, HymSideEffect>() {

    private suspend fun loadHym() {
        emitSuccess(HymState.Loading)

        // A Left carries an ObtainHymError and a Right carries the OfferMatch.
        when (val hym = obtainHymUseCase.obtain(offerCode)) {
            is Either.Left -> onObtainHymError(hym.left)
            is Either.Right -> onObtainHymSuccess(hym.right)
        }

    }

    override fun onRetry() {
        launch {
            loadHym()
        }
    }

    override fun onLoggedIn() {
        launch {
            loadHym()
        }
    }


    private suspend fun onObtainHymSuccess(offerMatch: OfferMatch) {
        val offerMatchViewModel = hymUiStateMapper.toOfferMatchViewModel(offerMatch)
        emitSuccess(offerMatchViewModel)
    }

    private fun onObtainHymError(obtainHymError: ObtainHymError) {
       when (obtainHymError) {
           // Only InvalidHym becomes an emitted LoadingError; Unknown rethrows its throwable
           // inside the launched coroutine.
           ObtainHymError.InvalidHym -> emitError(HymError.LoadingError)
           is ObtainHymError.Unknown -> throw obtainHymError.throwable
       }
    }

    fun onEditCvRequested() {
        emitSideEffect(HymSideEffect.NavigateToCv)
    }

    override fun onInit() {
        launch {
            loadHym()
        }
    }
}
