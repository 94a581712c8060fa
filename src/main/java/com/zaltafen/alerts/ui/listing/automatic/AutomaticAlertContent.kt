/*
 * Shows the message for an automatically created alert: a title, a body built from the job title
 * and province, and two buttons. The composable keeps no state of its own, so the caller decides
 * what each callback does. The filled button only asks for dismissal. The text button first
 * discards the alert and then asks for dismissal.
 */
package com.zaltafen.alerts.ui.listing.automatic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.alerts.ui.R
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun AutomaticAlertContent(
    jobTitle: String,
    province: String,
    onDismissRequested: () -> Unit,
    onDiscardAlert: () -> Unit
) {
    // The column spaces its children 8dp apart, so the extra 8dp spacer below the body makes a
    // 24dp gap before the first button (8 + 8 + 8).
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 32.dp, top = 20.dp, end = 32.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.dialogAutomaticAlertTitle),
            style = ZaltafenTheme.typography.title3
        )

        // The two format arguments go in the order jobTitle, province, and must line up with the
        // placeholders in that string resource.
        Text(
            text = stringResource(id = R.string.dialogAutomaticAlertBody, jobTitle, province),
            style = ZaltafenTheme.typography.body2
        )

        Spacer(modifier = Modifier.height(8.dp))

        IJFilledButton(
            { Text(text = stringResource(id = R.string.dialogAutomaticAlertPositiveButtonText)) },
            onClick = onDismissRequested,
            colors = IjButtonDefaults.Color.Filled.primaryColors()
        )

        // The discard callback runs before the dismiss callback, so the caller sees the discard
        // request before the hide request.
        IJTextButton(
            { Text(text = stringResource(id = R.string.dialogAutomaticAlertNegativeButtonText)) },
            onClick = {
                onDiscardAlert()
                onDismissRequested()
            },
            colors = IjButtonDefaults.Color.Text.primaryColors()
        )
    }
}
