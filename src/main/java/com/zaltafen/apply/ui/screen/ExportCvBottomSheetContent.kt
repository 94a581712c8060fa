/*
 * Renders a panel with a title, body text, an optional expandable HTML section and a row of two
 * equal-width buttons that report the user's choice through the accept and deny callbacks. The
 * only state kept here is the expand toggle; what happens on accept or deny is left entirely to
 * the caller's lambdas.
 */
package com.zaltafen.apply.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import com.zaltafen.apply.ui.R
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IJMoreButton
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun ExportCvBottomSheetContent(
    moreInfoHtmlTxt: String?,
    onExportCvAccept: () -> Unit,
    onExportCvDenied: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The fixed padding comes before the caller's modifier, so anything the caller adds, such as a
    // background, applies inside the 24/16 dp inset.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.apply_dialog_cesioncv_title),
            style = ZaltafenTheme.typography.headline2,
        )
        Text(
            text = stringResource(id = R.string.apply_dialog_cesioncv_body),
            style = ZaltafenTheme.typography.body2,
        )
        // When moreInfoHtmlTxt is null, neither the toggle button nor the expandable text is
        // composed.
        if (moreInfoHtmlTxt != null) {
            // Because this remember sits inside the if branch, the flag is dropped if
            // moreInfoHtmlTxt becomes null, and it starts collapsed again when text returns.
            var isExpanded by remember { mutableStateOf(false) }
            IJMoreButton(
                expanded = isExpanded,
                onClick = { isExpanded = !isExpanded }
            ) {
                Text(text = stringResource(id = R.string.apply_dialog_cesioncv_more_info))
            }
            AnimatedVisibility(visible = isExpanded) {
                // The HTML is parsed into an AnnotatedString on every recomposition of this block,
                // since the result is not remembered.
                Text(
                    text = AnnotatedString.fromHtml(moreInfoHtmlTxt),
                    style = ZaltafenTheme.typography.body2Expanded,
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons take weight 1f, so they share the width left after the 16 dp gap
            // equally; for example, a 328 dp row gives each button 156 dp.
            IJTextButton(
                text = { Text(text = stringResource(id = R.string.apply_dialog_cesioncv_cancel)) },
                size = IjButtonDefaults.ButtonSize.Medium,
                onClick = onExportCvDenied,
                colors = IjButtonDefaults.Color.Text.neutralColors(),
                modifier = Modifier.weight(1f),
            )
            IJFilledButton(
                text = {
                    Text(text = stringResource(id = R.string.apply_dialog_cesioncv_authorize))
                },
                size = IjButtonDefaults.ButtonSize.Medium,
                onClick = onExportCvAccept,
                colors = IjButtonDefaults.Color.Filled.primaryColors(),
                modifier = Modifier.weight(1f),
            )
        }
    }
}
