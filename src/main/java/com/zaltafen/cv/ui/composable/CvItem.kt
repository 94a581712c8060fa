/*
 * Draws one tappable card for a CV entry from a CvItemState. The card has an icon tile on the
 * left. Beside it sit a text column (acronym, title, location) and an optional hidden badge, with
 * the dates line underneath. The isHidden flag runs through every piece. When it is set, text and
 * icon colours switch from their normal onSurface shades to getDim3 or getDim4 variants, and the
 * badge is shown. Tapping anywhere on the card reports the state's id to onClick.
 */
package com.zaltafen.cv.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.base.compose.theme.getDim3
import com.zaltafen.base.compose.theme.getDim4
import com.zaltafen.cv.ui.R
import com.zaltafen.cv.ui.state.CvItemState

/**
 * The caller supplies the icon painter and the badge label. hiddenText is only drawn when
 * cvItemState.isHidden is true.
 */
@Composable
fun CvItem(
    cvItemState: CvItemState,
    locationIcon: Painter,
    onClick: (String) -> Unit,
    hiddenText: String
) {
    Surface(shape = RoundedCornerShape(16.dp)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(cvItemState.id) }
                .padding(horizontal = 8.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                LocationIcon(painter = locationIcon, isHidden = cvItemState.isHidden)
                Column(
                    modifier = Modifier.padding(start = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        // weight(1f) gives the text column all the width left after the badge is
                        // measured, so the badge keeps its natural size at the row's end.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // A null acronym renders nothing, so spacedBy adds no extra 2.dp gap
                            // above the title.
                            if (cvItemState.acronym != null) {
                                CvItemAcronym(acronym = cvItemState.acronym, isHidden = cvItemState.isHidden)
                            }
                            CvItemTitle(cvItemState)
                            // An empty or whitespace-only location is skipped entirely rather than
                            // drawn as a blank line.
                            if (cvItemState.location.isNotBlank()) {
                                CvItemLocation(cvItemState)
                            }
                        }
                        if (cvItemState.isHidden) {
                            CvItemHiddenBadge(text = hiddenText)
                        }
                    }
                    // Dates sit under the whole acronym/title/badge row, offset by their own 8.dp
                    // top padding.
                    CvItemDates(state = cvItemState)
                }
            }
        }
    }
}

@Composable
private fun CvItemHiddenBadge(text: String) {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_hidden),
            contentDescription = "",
            colorFilter = ColorFilter.tint(getDim1(ZaltafenTheme.colors.onSurface))
        )
        Text(
            text = text,
            color = getDim1(ZaltafenTheme.colors.onSurface),
            style = ZaltafenTheme.typography.caption
        )
    }
}

@Composable
private fun LocationIcon(painter: Painter, isHidden: Boolean) {
    // Modifier order matters here: clip before background rounds the background's corners, and
    // padding before size yields a 24.dp icon inside a 48.dp tile. The tint applies only when
    // hidden, otherwise the painter keeps its own colours.
    Image(
        painter = painter,
        contentDescription = "",
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(ZaltafenTheme.colors.background)
            .padding(12.dp)
            .size(24.dp),
        colorFilter = if (isHidden) ColorFilter.tint(getDim4(ZaltafenTheme.colors.onSurface))
        else null
    )
}

@Composable
private fun CvItemAcronym(acronym: String, isHidden: Boolean) {
    Text(
        text = acronym,
        color = if (isHidden) getDim3(ZaltafenTheme.colors.onSurface)
        else getDim1(ZaltafenTheme.colors.onSurface),
        style = ZaltafenTheme.typography.caption
    )
}

@Composable
private fun CvItemTitle(state: CvItemState) {
    Text(
        text = state.title,
        modifier = Modifier.fillMaxWidth(),
        color = if (state.isHidden) getDim3(ZaltafenTheme.colors.onSurface)
        else ZaltafenTheme.colors.onSurface,
        style = ZaltafenTheme.typography.headline2
    )
}

@Composable
private fun CvItemDates(state: CvItemState) {
    Text(
        text = state.dates,
        modifier = Modifier.padding(top = 8.dp),
        color = if (state.isHidden) getDim3(ZaltafenTheme.colors.onSurface) else getDim1(ZaltafenTheme.colors.onSurface),
        style = ZaltafenTheme.typography.caption
    )
}

@Composable
private fun CvItemLocation(state: CvItemState) {
    Text(
        text = state.location,
        color = if (state.isHidden) getDim3(ZaltafenTheme.colors.onSurface)
        else getDim1(ZaltafenTheme.colors.onSurface),
        style = ZaltafenTheme.typography.body2
    )
}
