/*
 * Renders the device validation UI by picking, from the state's status, either a centered spinner
 * with loading text or a success or failure state page built from resources.
 */
package com.zaltafen.devicevalidation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.loading.CircularLoadingIndicator
import com.zaltafen.base.compose.components.statepage.GenericStatePage
import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * The when covers all three statuses shown, so a new status needs a branch here; onClick reaches
 * only the success and failure pages, never the loading view.
 */
@Composable
fun DeviceValidationContent(
    state: DeviceValidationState,
    onClick: () -> Unit = {},
) = when (state.status) {
    ValidationStatus.Loading -> DeviceValidationLoading()
    ValidationStatus.Success -> DeviceValidationSuccess(onClick)
    ValidationStatus.Failed -> DeviceValidationFailed(onClick)
}

@Composable
fun DeviceValidationLoading() {
    // Spacing of 24dp between the spinner and the text, with the group centered vertically, keeps
    // the pair in the middle of the screen.
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularLoadingIndicator(Modifier.size(48.dp))
        Text(
            text = stringResource(R.string.device_validation_loading),
            style = ZaltafenTheme.typography.body1,
        )
    }
}

@Composable
fun DeviceValidationSuccess(onClick: () -> Unit = {}) {
    // onClick is handed to the state page along with its call-to-action text; from the activity it
    // is finish.
    GenericStatePage(
        image = painterResource(R.drawable.state_ok),
        title = stringResource(R.string.device_validation_success_title),
        body = stringResource(R.string.device_validation_success_body),
        ctaText = stringResource(R.string.device_validation_success_cta),
        onClick = onClick,
    )
}

@Composable
fun DeviceValidationFailed(onClick: () -> Unit = {}) {
    // Same layout as the success page, differing only in the image and the failure strings.
    GenericStatePage(
        image = painterResource(R.drawable.state_ko),
        title = stringResource(R.string.device_validation_failure_title),
        body = stringResource(R.string.device_validation_failure_body),
        ctaText = stringResource(R.string.device_validation_failure_cta),
        onClick = onClick,
    )
}
