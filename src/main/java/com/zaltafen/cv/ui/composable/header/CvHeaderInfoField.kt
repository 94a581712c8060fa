/*
 * Shows one labelled header field as two body2 texts stacked 4dp apart. The label comes from a
 * string resource and is dimmed with getDim1, and the value sits beneath it. A null value is
 * swapped for a shared placeholder string in the primary color. Only the value line is limited to
 * one ellipsized line, so a long label can still wrap.
 */
package com.zaltafen.cv.ui.composable.header

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.cv.ui.R

@Composable
internal fun CvHeaderInfoField(
    @StringRes label: Int,
    value: String?
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = stringResource(id = label),
            color = ZaltafenTheme.colors.onSurface.getDim1(),
            style = ZaltafenTheme.typography.body2
        )

        // A missing value shows a placeholder in the primary color
        Text(
            text = value ?: stringResource(id = R.string.cv_header_status_section_empty_field),
            color = if (value != null) {
                // A present value uses full onSurface, which makes it stronger than the dimmed
                // label above.
                ZaltafenTheme.colors.onSurface
            } else {
                ZaltafenTheme.colors.primary
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZaltafenTheme.typography.body2
        )
    }
}
