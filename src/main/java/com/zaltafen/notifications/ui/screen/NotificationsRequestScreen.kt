/*
 * Draws the content of the notifications request card: a header image, a centered title and
 * subtitle, and a row with a decline button and an activate button. It holds no state, and each
 * button only invokes the lambda passed in, so the caller decides what happens and when the card
 * is dismissed.
 */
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

@Composable
fun NotificationsRequestScreen(
    modifier: Modifier = Modifier,
    onDoNotActivate: () -> Unit,
    onActivate: () -> Unit
) {
    // The card is capped at 300dp wide before the caller's modifier is chained, so the caller's
    // constraints apply after the cap, inside rounded 24dp corners.
    Surface(
        modifier = Modifier
            .widthIn(max = 300.dp)
            .then(modifier),
        shape = RoundedCornerShape(size = 24.dp)
    ) {
        // Adds 24dp of inner padding and 24dp gaps between the header image, the text block and
        // the button row.
        Column(
            modifier = Modifier
                .padding(24.dp)
                .then(modifier),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header image is decorative; its null contentDescription makes accessibility
            // services skip it.
            Image(
                painter = painterResource(id = R.drawable.notifications_request_header),
                contentDescription = null,
                modifier = Modifier.size(96.dp)
            )
            // The title and subtitle sit closer together, with an 8dp gap, so they read as one
            // block.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.notification_request_title),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = ZaltafenTheme.typography.title3
                )
                Text(
                    text = stringResource(id = R.string.notification_request_subtitle),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = ZaltafenTheme.typography.body1
                )
            }
            // Both buttons take weight 1f, so they split the row width equally; the decline button
            // comes first, which is the left side in left-to-right layouts.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Declining only calls onDoNotActivate; any saved state or tracking is up to the
                // caller.
                IJTextButton(
                    { Text(text = stringResource(id = R.string.notification_request_do_not_activate_text)) },
                    onClick = onDoNotActivate,
                    modifier = Modifier.weight(1f),
                    colors = IjButtonDefaults.Color.Text.primaryColors(),
                    size = IjButtonDefaults.ButtonSize.Big
                )
                IJTextButton(
                    { Text(text = stringResource(id = R.string.notification_request_do_activate_text)) },
                    onClick = onActivate,
                    modifier = Modifier.weight(1f),
                    colors = IjButtonDefaults.Color.Text.primaryColors(),
                    size = IjButtonDefaults.ButtonSize.Big
                )
            }
        }
    }
}
