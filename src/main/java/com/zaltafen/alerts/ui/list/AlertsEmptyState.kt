/*
 * Renders the empty page of the alerts list, with an animation, a title, a text and a
 * search-offers button whose click calls onSearch.
 */
package com.zaltafen.alerts.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.zaltafen.alerts.ui.R
import com.zaltafen.base.compose.components.statepage.GenericStatePage

@Composable
fun AlertsEmptyState(onSearch: () -> Unit) {
    // The test tag lets UI tests find this page by the name AlertsEmptyState.
    GenericStatePage(
        modifier = Modifier.testTag("AlertsEmptyState"),
        lottieComp = LottieCompositionSpec.RawRes(R.raw.state_empty),
        title = stringResource(R.string.alerts_list_empty_title),
        text = stringResource(R.string.alerts_list_empty_text),
        buttonText = stringResource(R.string.alert_list_button_search_offers),
        onButtonClick = { onSearch() },
    )
}
