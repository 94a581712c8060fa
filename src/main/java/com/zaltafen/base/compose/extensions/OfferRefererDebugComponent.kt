/*
 * Shows an offer referer's zone as a small rounded one-line caption inside DebugComponent, in the
 * theme's error-container colours, and draws nothing when the referer is null.
 */
package com.zaltafen.base.compose.extensions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.referrer.OfferReferer

@Composable
fun OfferRefererDebugComponent(
    referer: OfferReferer?,
    modifier: Modifier = Modifier
) {
    // A null referer emits nothing, so callers can pass it without checking.
    if (referer != null) {
        DebugComponent {
            // The caller's modifier goes on the Surface, while the text gets its own fixed 8 dp
            // padding.
            Surface(
                modifier = modifier,
                shape = RoundedCornerShape(8.dp),
                color = ZaltafenTheme.colors.errorContainer,
                contentColor = ZaltafenTheme.colors.onErrorContainer
            ) {
                // LocalContentColor.current reads the onErrorContainer colour the Surface
                // provides, and maxLines = 1 keeps a long zone on one line.
                Text(
                    modifier = Modifier.padding(8.dp),
                    text = referer.zone,
                    color = LocalContentColor.current,
                    maxLines = 1,
                    style = ZaltafenTheme.typography.caption
                )
            }
        }
    }
}
