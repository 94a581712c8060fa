/*
 * Shows how well the user matches one offer. The view model comes from Koin with offerCode as its
 * parameter, and a screen scope is built from it. IJScreen then renders HymPage with the current
 * UiState. Side effects from that same scope are forwarded to navigationDelegate, while HymPage's
 * edit-CV and retry callbacks go straight to the view model.
 */
package com.zaltafen.hym.ui.hym

import androidx.compose.runtime.Composable
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.hym.domain.events.HowYouMatchDetailViewed
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun HymScreen(
    offerCode: String,
    hymViewModel: HymViewModel = koinViewModel {
        // The default view model is built for this offer, and a caller who passes hymViewModel
        // skips this.
        parametersOf(offerCode)
    },
    navigationDelegate: HymNavigationDelegate,
) {
    val screenScope = rememberScreenScope(viewModel = hymViewModel)

    IJScreen(screenScope = screenScope,
             screen = HowYouMatchDetailViewed()) { uiState: UiState<HymError, HymState> ->

        ScreenSideEffectHandler(this) { sideEffect ->
            when (sideEffect) {
                // Each new HymSideEffect case needs its own branch here.
                HymSideEffect.NavigateToCv -> navigationDelegate.navigateToCv()
            }
        }

        HymPage(uiState = uiState,
                onUpdateCv = hymViewModel::onEditCvRequested,
                onRetryClick = hymViewModel::onRetry)
    }
}
