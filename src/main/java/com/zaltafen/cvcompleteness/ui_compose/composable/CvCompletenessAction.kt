/*
 * Draws one CV-completeness suggestion as a 200 dp wide tappable card with a dashed, rounded
 * outline, the state's body text and a right-arrow icon. A tap reports the state's section key
 * through onClick, so the caller decides which section to open.
 */
package com.zaltafen.cvcompleteness.ui_compose.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.modifier.dashedBorder
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessSectionKey
import com.zaltafen.cvcompleteness.ui_compose.R
import com.zaltafen.cvcompleteness.ui_compose.state.CvCompletenessActionState

@Composable
fun CvCompletenessAction(
    modifier: Modifier = Modifier,
    state: CvCompletenessActionState,
    onClick: (key: CvCompletenessSectionKey) -> Unit
) {

    // Keyed on both onClick and state so the lambda keeps its identity across recompositions,
    // while a new state or callback rebuilds it and the key sent is never stale.
    val clickAction = remember(onClick, state) {
        { onClick(state.key) }
    }

    val strokeDash = BorderStroke(width = 1.dp, color = ZaltafenTheme.colors.outline)
    val shape = RoundedCornerShape(16.dp)

    // Order matters here: clipping before clickable keeps the ripple inside the 16 dp corners, and
    // the border comes before padding so it sits on the card's outer edge.
    Column(
        modifier = modifier
            .width(200.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = clickAction)
            .dashedBorder(
                width = strokeDash.width,
                brush = strokeDash.brush,
                shape = shape,
                dashLength = 2.dp,
                gapLength = 2.dp
            )
            .padding(horizontal = 16.dp)
            .padding(top = 20.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = state.body),
            color = ZaltafenTheme.colors.primary,
            style = ZaltafenTheme.typography.body1
        )

        // The icon is decorative, with a null content description, so accessibility services rely
        // on the body text.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_big_outline),
            contentDescription = null,
            tint = ZaltafenTheme.colors.primary
        )
    }
}
