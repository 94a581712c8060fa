/*
 * Shows a not-logged-in state page by passing a fixed animation, the caller's texts and the login
 * action on to GenericStatePage.
 */
package com.zaltafen.base.compose.components.statepage

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.zaltafen.base.compose.R

@Composable
fun UserNotLoggedStatePage(
    title: String = stringResource(id = R.string.state_nologin_title),
    subtitle: String? = null,
    buttonText: String = stringResource(id = R.string.state_nologin_button),
    onLoginClick: () -> Unit
) {
    GenericStatePage(
        lottieComposition = LottieCompositionSpec.RawRes(R.raw.state_nologin),
        title = title,
        subtitle = subtitle,
        buttonText = buttonText,
        onButtonClick = onLoginClick,
    )
}
