/*
 * Hosts the match detail screen in IJScreen, using a Koin-resolved view model built with
 * offerCode, plus a side-effect handler, a viewed event, and loading, error and loaded content.
 * The error retry and the page's edit-CV request both call view model methods.
 */
package com.zaltafen.hym.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zaltafen.base.compose.viewmodel.IJScreen
import com.zaltafen.hym.domain.events.HowYouMatchDetailViewed
import com.zaltafen.hym.ui.state.HymSideEffect
import com.zaltafen.hym.ui.viewmodel.HymViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
public fun HymScreen(
    offerCode: String,
    model: HymViewModel = koinViewModel(parameters = { parametersOf(offerCode) }),
    onUpdateCv: () -> Unit
) {
    IJScreen(
        modifier = Modifier.testTag("HymScreen"),
        model = model,
        effectHandler = { _, it ->
            when (it) {
                // The handler ignores its first lambda argument, and NavigateToCv is the only
                // effect it maps, which it passes to onUpdateCv.
                HymSideEffect.NavigateToCv -> onUpdateCv()
            }
        },
        screenEvent = HowYouMatchDetailViewed(),
        loadingContent = { },
        errorContent = {
            HymErrorContent(onErrorClick = model::onRetry)
        },
        builder = {
            HymPage(it, model::onEditCvRequested)
        }
    )
}
