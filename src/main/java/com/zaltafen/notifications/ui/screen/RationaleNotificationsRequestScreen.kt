package com.zaltafen.notifications.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.notifications.ui.R

/**
 * A composable screen that provides rationale and actions for notification permission requests.
 *
 * It explains to users why notifications are useful and offers two options: accept or decline.
 *
 * The screen includes:
 * - A header illustration
 * - Title and subtitle text explaining the value of notifications
 * - "Do not activate" button to dismiss without requesting permission
 * - "Activate" button to proceed with the permission request
 *
 * @param modifier The modifier to be applied to the surface and to the content column
 * @param onDoNotActivate Callback triggered when user chooses not to enable notifications
 * @param onActivate Callback triggered when user chooses to enable notifications and proceed with permission request
 */
@Composable
fun RationaleNotificationsRequestScreen(
    modifier: Modifier = Modifier,
    onDoNotActivate: () -> Unit,
    onActivate: () -> Unit,
) = Surface(modifier = Modifier.widthIn(max = 300.dp).then(modifier), shape = RoundedCornerShape(24.dp)) {
    // The 24dp padding keeps content clear of the rounded corners, and the same 24dp separates the
    // image, the text group and the buttons.
    Column(
        modifier = Modifier.padding(all = 24.dp).then(modifier),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image has no content description, so screen readers skip it and the title below
        // carries the message.
        Image(
            painter = painterResource(R.drawable.notifications_request_header),
            contentDescription = null,
            modifier = Modifier.size(96.dp),
        )
        // Title and subtitle are grouped so they sit 8dp apart, closer than the 24dp between the
        // outer blocks.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // fillMaxWidth gives the text the full column width, so TextAlign.Center centres every
            // wrapped line and not just the block as a whole.
            Text(
                text = stringResource(R.string.rationale_notification_request_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = ZaltafenTheme.typography.title3,
            )
            Text(
                text = stringResource(R.string.rationale_notification_request_subtitle),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = ZaltafenTheme.typography.body1,
            )
        }
        // The row fills the width so that the weights have a known width to divide.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Each button takes weight 1f, so the two split the row equally. With the Surface
            // capped at 300dp and 24dp padding on each side, the row is at most 252dp wide, giving
            // each button at most 126dp. Weight only exists inside a RowScope, so these buttons
            // must stay direct children of the Row.
            IJTextButton(
                size = IjButtonDefaults.ButtonSize.Big,
                modifier = Modifier.weight(1f),
                text = { Text(text = stringResource(id = R.string.button_do_not_activate)) },
                onClick = onDoNotActivate,
                colors = IjButtonDefaults.Color.Text.primaryColors(),
            )
            // This button uses the same size and colours as the decline button, so the two options
            // look alike.
            IJTextButton(
                size = IjButtonDefaults.ButtonSize.Big,
                modifier = Modifier.weight(1f),
                text = { Text(text = stringResource(id = R.string.button_activate)) },
                onClick = onActivate,
                colors = IjButtonDefaults.Color.Text.primaryColors(),
            )
        }
    }
}
