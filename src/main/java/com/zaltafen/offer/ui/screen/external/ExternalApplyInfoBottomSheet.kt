/*
 * Renders a vertical block with a title, a message, a "more" toggle that shows or hides a legal
 * note, and a full-width primary button. The only state is whether the note is showing. It is kept
 * with remember inside the composable, so it resets when this content leaves composition. The
 * continue action goes straight to the caller's callback, so continuing has no effect here beyond
 * that call.
 */
package com.zaltafen.offer.ui.screen.external

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IJMoreButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.button.IjButtonDefaults.Color.Filled
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.offer.ui.R

@Composable
internal fun ExternalApplyInfoBottomSheetContent(
    onContinueClick: () -> Unit,
) {
    // The column adds 16dp on each side, 12dp above and 16dp below. Both texts add another 8dp on
    // each side, so they sit 24dp from the edge while the toggle, the note and the button stay at
    // 16dp.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp, bottom = 16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.offer_detail_external_apply_info_title),
            style = ZaltafenTheme.typography.title3,
            modifier = Modifier.padding(horizontal = 8.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(id = R.string.offer_detail_external_apply_info_message),
            style = ZaltafenTheme.typography.body1,
            color = ZaltafenTheme.colors.onSurface.getDim1(),
            modifier = Modifier.padding(horizontal = 8.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The flag starts as false, so the note is hidden on first composition. Remember keeps the
        // flag across recompositions, but not after this content leaves composition.
        var showLegalNote by remember {
            mutableStateOf(false)
        }

        // Each click flips the flag, and expanded reads the same flag, so the toggle's look and
        // the note's visibility always change together.
        IJMoreButton(
            expanded = showLegalNote,
            onClick = { showLegalNote = !showLegalNote }
        ) {
            Text(text = "Aviso legal")
        }

        // The note animates in and out as the flag changes rather than appearing at once. The
        // label only names this animation for tooling.
        AnimatedVisibility(
            visible = showLegalNote,
            label = "LegalNote"
        ) {
            Text(
                text = "The application for this job will happen on an Zaltafen partner page.\n" +
                    "The information will be managed by them and, during the selection process, the company might contact you through messages, email, calls, or whichever other channel may suit. You will receive all communication in this app granted that you download the companyâ€™s app (if they have it) and have the messages enabled.",
                style = ZaltafenTheme.typography.body4,
                color = ZaltafenTheme.colors.onSurface.getDim1(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The first argument is the button's content slot, passed by position. onContinueClick is
        // forwarded unchanged, so any dismissal or navigation belongs to the caller.
        IJFilledButton(
            {
                Text(text = stringResource(id = R.string.offer_detail_cta_external_apply))
            },
            onClick = onContinueClick,
            modifier = Modifier.fillMaxWidth(),
            size = IjButtonDefaults.ButtonSize.Big,
            colors = Filled.primaryColors(),
        )
    }
}
