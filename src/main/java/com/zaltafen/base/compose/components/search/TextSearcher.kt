/*
 * Renders a one-line search field whose text is owned by the caller through value and
 * onValueChanged; it passes that text, the themed body1 style and optional icons to a pill-shaped
 * OutlinedTextField colored by TextSearcherDefaults unless colors is given.
 */
package com.zaltafen.base.compose.components.search

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zaltafen.base.compose.ZaltafenTheme

@Composable
fun TextSearcher(
    modifier: Modifier = Modifier,
    value: String,
    onValueChanged: (String) -> Unit,
    readOnly: Boolean = false,
    placeholder: String = "",
    colors: TextFieldColors = TextSearcherDefaults.materialTextFieldColors(),
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    val style = ZaltafenTheme.typography.body1
    // A blank placeholder gives null, so no placeholder slot is drawn; for example "   " shows
    // nothing rather than spaces.
    val placeholderComposable: @Composable (() -> Unit)? = if (placeholder.isNotBlank()) {
        { Text(text = placeholder, maxLines = 1, style = ZaltafenTheme.typography.body1) }
    } else null
    // The field shows only value, so an edit appears once the caller passes the new text back;
    // RoundedCornerShape(100) rounds each corner by 100 percent, giving pill ends.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChanged,
        readOnly = readOnly,
        textStyle = style,
        placeholder = placeholderComposable,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        singleLine = true,
        maxLines = 1,
        modifier = modifier,
        shape = RoundedCornerShape(100),
        colors = colors,
        interactionSource = interactionSource
    )
}
