/*
 * Shows the mandatory_advice string resource as caption-styled text, tinted with the theme's
 * onSurface color passed through getDim1; callers only supply the modifier for placement.
 */
package com.zaltafen.base.compose.components.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.R
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1

@Composable
fun MandatoryAdviceText(
    modifier: Modifier = Modifier,
) {
    // Resolved during composition, so the text follows the current configuration's resources.
    val mandatoryAdviceText = stringResource(R.string.mandatory_advice)
    Text(
        text = mandatoryAdviceText,
        style = ZaltafenTheme.typography.caption,
        color = ZaltafenTheme.colors.onSurface.getDim1(),
        modifier = modifier,
    )
}
