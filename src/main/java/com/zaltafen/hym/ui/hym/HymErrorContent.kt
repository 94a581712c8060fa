/*
 * Renders the failed-match state page, whose button calls back so the caller can retry.
 */
package com.zaltafen.hym.ui.hym

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.zaltafen.base.compose.components.statepage.GenericStatePage
import com.zaltafen.hym.ui.R

@Composable
fun HymErrorContent(onErrorClick: () -> Unit) {
    // No error icon is set; the empty-state animation and the match_error strings fill the page,
    // and each button press invokes onErrorClick.
    GenericStatePage(
        errorIcon = null,
        animation = LottieCompositionSpec.RawRes(R.raw.state_empty),
        title = stringResource(id = R.string.match_error_title),
        subtitle = stringResource(id = R.string.match_error_subtitle),
        buttonText = stringResource(id = R.string.match_error_button),
        onButtonClick = { onErrorClick() },
    )
}
