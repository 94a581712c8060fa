/*
 * Shows the match error state by passing an animation and three localized strings to the shared
 * GenericStatePage, whose trailing lambda forwards to the caller's onErrorClick.
 */
package com.zaltafen.hym.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.zaltafen.base.compose.components.state.GenericStatePage
import com.zaltafen.hym.ui.R

@Composable
internal fun HymErrorContent(onErrorClick: () -> Unit) {
    val animation = LottieCompositionSpec.RawRes(R.raw.state_empty)
    val title = stringResource(id = R.string.match_error_title)
    val description = stringResource(id = R.string.match_error_subtitle)
    val button = stringResource(id = R.string.match_error_button)
    GenericStatePage(
        animation = animation,
        title = title,
        description = description,
        button = button
    ) {
        // The retry behaviour is left to the caller, so this composable keeps no state of its own.
        onErrorClick.invoke()
    }
}
