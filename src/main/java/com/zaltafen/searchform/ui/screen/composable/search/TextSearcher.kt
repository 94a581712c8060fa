/*
 * Renders a single-line, rounded search input built on Material's OutlinedTextField and styled
 * with the theme's body1 typography. The caller owns the text: it passes the current value in and
 * gets each edit back through the callback. Icons, colors, shape, read-only mode and the
 * interaction source can be overridden, while the label is always absent and the error state is
 * always off.
 */
package com.zaltafen.searchform.ui.screen.composable.search

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * The default interaction source is remembered for this call site; pass your own to observe focus
 * or press state from outside.
 */
@Composable
fun TextSearcher(
    modifier: Modifier = Modifier,
    value: String,
    onValueChanged: (String) -> Unit,
    readOnly: Boolean = false,
    placeholder: String = "",
    colors: TextFieldColors = TextSearcherDefaults.materialTextFieldColors(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = RoundedCornerShape(100)
) {
    // The typed text and the placeholder share this style, so they line up in size.
    val textStyle = ZaltafenTheme.typography.body1
    // The field keeps no text of its own, so the caller must feed each new string back into value
    // or the text will not change.
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChanged(it) },
        modifier = modifier,
        readOnly = readOnly,
        textStyle = textStyle,
        label = null,
        // A blank placeholder shows no placeholder at all
        placeholder = if (placeholder.isNotBlank()) {
            { Text(text = placeholder, maxLines = 1, style = ZaltafenTheme.typography.body1) }
        } else {
            null
        },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = false,
        singleLine = true,
        maxLines = 1,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors
    )
}
