/*
 * Renders a rounded card with a decorative header image, a centered title and body from string
 * resources, and an OK text button. The card holds no state of its own, and its only interaction
 * is the button, which forwards to the caller's onAccept.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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

import com.zaltafen.offer.ui.R as CoreR
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.offer.ui.R

@Composable
fun ActionableSkillsNotificationScreen(
    modifier: Modifier = Modifier,
    onAccept: () -> Unit,
) {
    // The 300dp width cap comes before the caller's modifier, so caller size modifiers stay inside
    // that bound; for example, passing width(400.dp) still yields a 300dp card.
    Surface(
        modifier = Modifier.widthIn(max = 300.dp).then(modifier),
        shape = RoundedCornerShape(24.dp),
    ) {
        // The caller's modifier is applied only on the surface; the inner column keeps its own
        // padding.
        Column(
            modifier = Modifier
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null content description marks the header as decorative, so accessibility services
            // skip it.
            Image(
                painterResource(R.drawable.actionable_skills_notification_header),
                contentDescription = null,
                modifier = Modifier.size(96.dp),
            )
            // Title and body get their own column so their 8dp gap stays tighter than the 24dp
            // gaps around image and button.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Filling the width lets TextAlign.Center center wrapped lines against the card's
                // full inner width.
                Text(
                    text = stringResource(R.string.offer_detail_match_skills_notification_title),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = ZaltafenTheme.typography.title3,
                )
                Text(
                    text = stringResource(R.string.offer_detail_match_skills_notification_body),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = ZaltafenTheme.typography.body1,
                )
            }
            // Align.End overrides the column's centering for this child only, which puts the
            // button on the right in left-to-right layouts.
            IJTextButton(
                onClick = onAccept,
                colors = IjButtonDefaults.Color.Text.primaryColors(),
                size = IjButtonDefaults.ButtonSize.Big,
                modifier = Modifier.align(Alignment.End),
                text = {
                    Text(text = stringResource(CoreR.string.ok_button))
                },
            )
        }
    }
}
