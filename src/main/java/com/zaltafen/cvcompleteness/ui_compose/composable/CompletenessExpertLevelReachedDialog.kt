/*
 * Shows a modal dialog announcing that the expert completeness level was reached, with an image, a
 * title, a dimmed body and a confirm button stacked in a centred column. The caller's
 * onDismissRequest is the only way out. It is passed both to Dialog, for back presses and outside
 * taps, and to the button, so the caller must hide the dialog itself by changing the state that
 * shows it.
 */
package com.zaltafen.cvcompleteness.ui_compose.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.cvcompleteness.ui_compose.R

@Composable
internal fun CompletenessExpertLevelReachedDialog(
    onDismissRequest: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
    ) {
        // background comes before padding, so the rounded 16dp surface covers the padded area too;
        // in the other order the colour would sit only inside the padding.
        Column(
            modifier = Modifier
                .background(
                    color = ZaltafenTheme.colors.surface,
                    shape = RoundedCornerShape(16.dp),
                )
                .padding(horizontal = 24.dp, vertical = 36.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the image as decorative for accessibility services,
            // so the title text carries the meaning.
            Image(
                painter = painterResource(R.drawable.completeness_expert_level_reached),
                contentDescription = null,
            )
            Text(
                text = stringResource(R.string.cv_completeness_notify_expert_level_title),
                color = ZaltafenTheme.colors.onSurface,
                style = ZaltafenTheme.typography.title3,
            )
            // The body uses a dimmed onSurface colour so it reads as secondary to the title.
            Text(
                text = stringResource(R.string.cv_completeness_notify_expert_level_body),
                color = ZaltafenTheme.colors.onSurface.getDim1(),
                style = ZaltafenTheme.typography.body1,
            )
            // align(Alignment.End) overrides the column's centring for this child only and pushes
            // the button to the end edge.
            IJTextButton(
                text = { Text(stringResource(R.string.cv_completeness_notify_expert_level_ok)) },
                onClick = onDismissRequest,
                modifier = Modifier.align(Alignment.End),
                size = IjButtonDefaults.ButtonSize.Medium,
                colors = IjButtonDefaults.Color.Text.primaryColors(),
            )
        }
    }
}

@Preview
@Composable
private fun CompletenessExpertLevelReachedDialogPreview() {
    // The empty trailing lambda fills onDismissRequest, so taps do nothing in the preview.
    CompletenessExpertLevelReachedDialog {}
}
