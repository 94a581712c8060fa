/*
 * Shows a connection-error state page by filling GenericStatePage with a fixed animation and
 * resource strings, and wiring the caller's retry action to its button.
 */
package com.zaltafen.base.compose.components.statepage

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.zaltafen.base.compose.R

@Composable
fun NetworkErrorStatePage(
    onRetry: () -> Unit
) {
    // Only the callback varies, so wording changes belong in the string resources.
    GenericStatePage(
        lottieComposition = LottieCompositionSpec.RawRes(R.raw.state_error_connection_json),
        title = stringResource(id = R.string.state_error_connection_title),
        subtitle = stringResource(id = R.string.state_error_connection_subtitle),
        buttonText = stringResource(id = R.string.state_error_connection_button),
        onButtonClick = onRetry,
    )
}
