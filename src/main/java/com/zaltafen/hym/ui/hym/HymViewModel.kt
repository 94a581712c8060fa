/*
 * Loads the offer match for offerCode and exposes it as HymState: each load first emits Loading,
 * then either the mapped Success or an error. The same load runs on init, on retry and after
 * login, each in its own launch. Requesting to edit the CV only emits a navigation side effect.
 */
package com.zaltafen.hym.ui.hym

import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.hym.domain.ObtainHymError
import com.zaltafen.hym.domain.ObtainHymUseCase
import com.zaltafen.hym.domain.model.OfferMatch

class HymViewModel(
    private val offerCode: String,
    private val hymUiStateMapper: HymUiStateMapper,
    private val obtainHymUseCase: ObtainHymUseCase
) : BaseViewModel<HymError, HymState, HymSideEffect>() {

    public override fun onInit() {
        launch {
            loadHym()
        }
    }

    private suspend fun loadHym() {
        emitSuccess(HymState.Loading)
        // InvalidHym becomes a LoadingError state. An Unknown error rethrows its throwable inside
        // the launched coroutine instead of emitting a state.
        when (val result = obtainHymUseCase.obtain(offerCode)) {
            is Either.Left -> onObtainHymError(result.left)
            is Either.Right -> onObtainHymSuccess(result.right)
        }
    }

    override fun onRetry() {
        launch { loadHym() }
    }

    override fun onLoggedIn() {
        launch {
            loadHym()
        }
    }

    private suspend fun onObtainHymSuccess(offerMatch: OfferMatch) {
        emitSuccess(hymUiStateMapper.toOfferMatchViewModel(offerMatch))
    }

    private fun onObtainHymError(hymError: ObtainHymError) {
        when (hymError) {
            ObtainHymError.InvalidHym -> emitError(HymError.LoadingError)
            is ObtainHymError.Unknown -> throw hymError.throwable
        }
    }

    fun onEditCvRequested() {
        emitSideEffect(HymSideEffect.NavigateToCv)
    }
}
