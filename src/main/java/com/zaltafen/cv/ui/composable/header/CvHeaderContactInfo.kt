/*
 * Builds the contact block of a CV header inside a clickable CvHeaderSection. The email row is
 * always shown, and phone and birthday rows are added only when those values are non-null. Each
 * row comes from CvHeaderContactInfoRow, which pairs a dimmed icon with text cut to one line. Rows
 * are stacked 8dp apart, and spacedBy adds that space only between rows that are present, so a
 * skipped row leaves no gap.
 */
package com.zaltafen.cv.ui.composable.header

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim2
import com.zaltafen.base.date.formatDate
import com.zaltafen.cv.ui.R
import com.zaltafen.cv.ui.state.CvState

@Composable
internal fun CvHeaderContactInfo(
    state: CvState.Success,
    onClick: () -> Unit
) {
    CvHeaderSection(
        onClick = onClick
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            CvHeaderContactInfoRow(
                icon = R.drawable.ic_envelope_outlined,
                text = state.cv.email
            )

            // A null phone omits the row entirely instead of showing a placeholder.
            state.cv.phone?.let {
                CvHeaderContactInfoRow(
                    icon = R.drawable.ic_phone_outlined,
                    text = it
                )
            }

            // The birthday value goes through formatDate to become display text, and a null
            // birthday omits the row.
            state.cv.birthDay?.let {
                CvHeaderContactInfoRow(
                    icon = R.drawable.ic_calendar,
                    text = it.formatDate()
                )
            }
        }
    }
}

@Composable
private fun CvHeaderContactInfoRow(
    @DrawableRes icon: Int,
    text: String
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is tinted with the getDim2 variant of onSurface and has a null
        // contentDescription, so the adjacent text alone carries the row's meaning.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            tint = ZaltafenTheme.colors.onSurface.getDim2()
        )

        // With maxLines 1 and Ellipsis, a long email or phone ends in an ellipsis instead of
        // wrapping and growing the row.
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
