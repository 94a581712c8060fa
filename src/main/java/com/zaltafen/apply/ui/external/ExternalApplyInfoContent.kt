/*
 * Lays out the sheet body from top to bottom: a title, a dimmed message, a "more" button that
 * expands an animated legal notice, and a full-width continue button. The only state is the local
 * expand flag. Everything else comes from string resources and the theme, and the continue tap is
 * handed straight to the caller's callback.
 */
package com.zaltafen.apply.ui.external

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
import com.zaltafen.apply.ui.R
import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.bottomsheet.IJBottomSheet
import com.zaltafen.base.compose.button.IJFilledButton
import com.zaltafen.base.compose.button.IJMoreButton
import com.zaltafen.base.compose.button.IjButtonDefaults
import com.zaltafen.base.compose.dim1

@Composable
fun ExternalApplyInfoContent(onContinueClick: () -> Unit) {
    IJBottomSheet {
        // The two padding calls add up to 16dp on each side, 12dp on top and 16dp at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The extra 8dp inset puts the title 24dp from the sheet edges, 8dp further in than
            // the buttons.
            Text(
                text = stringResource(id = R.string.external_apply_info_title),
                modifier = Modifier.padding(horizontal = 8.dp),
                style = ZaltafenTheme.typography.title3
            )

            Spacer(Modifier.height(16.dp))

            Text(
                text = stringResource(id = R.string.external_apply_info_message),
                modifier = Modifier.padding(horizontal = 8.dp),
                color = ZaltafenTheme.colors.onSurface.dim1,
                style = ZaltafenTheme.typography.body1
            )

            Spacer(Modifier.height(16.dp))

            // Toggles the expandable legal note below the "more" button
            var showLegalNotice by remember { mutableStateOf(false) }

            // The flag is held with remember, not rememberSaveable, so it starts collapsed again
            // after a configuration change. The click lambda is remembered without keys, which
            // works because it reads and writes the delegated state at call time.
            IJMoreButton(
                isExpanded = showLegalNotice,
                onClick = remember { { showLegalNotice = !showLegalNotice } }
            ) {
                Text(
                    text = stringResource(id = R.string.external_apply_info_legal_title),
                    style = ZaltafenTheme.typography.body1
                )
            }

            // The label names this animation for tooling only. The notice has no inset of its own,
            // so it lines up with the buttons rather than with the texts above.
            AnimatedVisibility(visible = showLegalNotice, label = "LegalNote") {
                Text(
                    text = stringResource(id = R.string.external_apply_info_legal_notice),
                    style = ZaltafenTheme.typography.body1
                )
            }

            Spacer(Modifier.height(24.dp))

            // This composable neither dismisses the sheet nor guards against repeated taps. Each
            // tap simply calls onContinueClick.
            IJFilledButton(
                text = {
                    Text(text = stringResource(id = R.string.external_apply_info_action))
                },
                onClick = onContinueClick,
                modifier = Modifier.fillMaxWidth(),
                size = IjButtonDefaults.ButtonSize.Big,
                colors = IjButtonDefaults.Color.Filled.secondaryColors()
            )
        }
    }
}
