/*
 * Draws a clickable 168 dp square suggestion tile. It has a dashed, rounded border whose brush
 * comes from the chosen SuggestionActionIntent, text that fills the free height, and an icon under
 * the text. The shape from SuggestionActionDefaults is used for both the border and the clip, so
 * the ripple follows the outline.
 */
package com.zaltafen.base.compose.components.suggestion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.ArrowRightBig
import com.zaltafen.base.compose.modifier.dashedBorder
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun SuggestionAction(
    text: String,
    modifier: Modifier = Modifier,
    intent: SuggestionActionIntent,
    vector: ImageVector = IjIcons.outlined.ArrowRightBig,
    onItemClicked: () -> Unit
) {
    // Order matters here. Clip comes before clickable, so the ripple stays inside the rounded
    // corners. Padding comes after clickable, so the padded area also responds to taps. The
    // caller's modifier is chained last, inside the padding, and under the fixed size.
    Column(
        modifier = Modifier
            .size(168.dp)
            .dashedBorder(
                width = 2.dp,
                brush = intent.borderBrush,
                shape = SuggestionActionDefaults.shape,
                dashLength = 2.dp,
                gapLength = 2.dp,
            )
            .clip(shape = SuggestionActionDefaults.shape)
            .clickable { onItemClicked() }
            .padding(horizontal = 16.dp, vertical = 20.dp)
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // With weight(1f), the text takes the height left after the icon and the 8 dp gap, which
        // pushes the icon to the bottom; longer text ends in an ellipsis.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = ZaltafenTheme.colors.primary,
            style = ZaltafenTheme.typography.body2,
            overflow = TextOverflow.Ellipsis,
        )

        Icon(
            imageVector = vector,
            contentDescription = null,
            tint = ZaltafenTheme.colors.primary,
        )
    }
}
