/*
 * Shows the logged-out state of the alerts list as a full-page state with an animation, a title, a
 * subtitle and one button. Pressing the button only calls onLogin; the page has no login logic of
 * its own.
 */
package com.zaltafen.alerts.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.zaltafen.base.R
import com.zaltafen.base.compose.components.statepage.GenericStatePage

@Composable
fun AlertsUserNotLogged(
    onLogin: () -> Unit,
) {
    GenericStatePage(
        animation = LottieCompositionSpec.RawRes(R.raw.state_nologin),
        title = stringResource(com.zaltafen.alerts.ui.R.string.alert_list_nologin_title),
        subtitle = stringResource(com.zaltafen.alerts.ui.R.string.alert_list_nologin_subtitle),
        buttonText = stringResource(com.zaltafen.alerts.ui.R.string.alert_list_nologin_button),
        onButtonClick = onLogin
    )
}
