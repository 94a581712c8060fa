package com.zaltafen.base.compose.components.input.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.skeleton.SkeletonField

/**
 * Placeholder shown while a field's content loads: a read-only text field showing only its label,
 * covered by three shimmer lines. Its height is fixed at 124.dp whatever maxLines is.
 */
@Composable
internal fun ShimmeringTextField(
    modifier: Modifier = Modifier,
    label: String,
    colors: IjTextFieldColors,
    enabled: Boolean,
    isError: Boolean,
    textStyle: TextStyle,
    maxLines: Int = 1,
) {
    // BoxWithConstraints exposes maxWidth so the skeleton lines below can be sized from the
    // available width. The outer box ignores the caller's modifier, which is applied separately to
    // the text field and the column instead.
    BoxWithConstraints(modifier = Modifier) {
        val fieldWidth = maxWidth
        // This TextField does not render any real text, just the label, so it renders an "empty" text field
        // (holding an invisible LRM char instead of an empty string),
        // and then it renders a `Column` on top of it with the skeleton fields.
        TextField(
            modifier = modifier
                .height(124.dp),
            value = "\u200E", // Left-to-right mark
            enabled = enabled,
            readOnly = true,
            label = label,
            onValueChange = { },
            colors = colors,
            textStyle = textStyle,
            isError = isError,
            maxLines = maxLines,
        )

        // Three skeleton lines drawn over the text field.
        Column(
            modifier = modifier.padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The top padding of 24.dp keeps the lines below the label. Three 18.dp lines with two
            // 8.dp gaps take 70.dp, plus 40.dp of padding, which fits inside the 124.dp field.
            SkeletonField(
                modifier = Modifier
                    .width(fieldWidth)
                    .height(18.dp),
                color = colors.shimmerColor
            )
            SkeletonField(
                modifier = Modifier
                    .width(fieldWidth)
                    .height(18.dp),
                color = colors.shimmerColor
            )
            // The last line is 70% of maxWidth, so it looks like a paragraph ending; at 300.dp it
            // is 210.dp wide.
            SkeletonField(
                modifier = Modifier
                    .width(fieldWidth * 0.7F)
                    .height(18.dp),
                color = colors.shimmerColor
            )
        }
    }
}
