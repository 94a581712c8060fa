/*
 * Renders a single-line, pill-shaped outlined search field using the theme's body1 text style. The
 * caller owns the text: each edit goes to onValueChanged, and the field shows only the value
 * passed back in.
 */
package com.zaltafen.searchform.ui.screen.search

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * Unless the caller passes one, interactionSource is remembered once per call site.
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
) {
    // RoundedCornerShape(100) sets a 100 percent corner radius, so the ends stay fully rounded at
    // any height.
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChanged(it) },
        modifier = modifier,
        readOnly = readOnly,
        textStyle = ZaltafenTheme.typography.body1,
        placeholder = placeholder.takeIf { it.isNotBlank() }?.let {
            {
                // Composed only for a non-blank placeholder; a blank one, such as three spaces,
                // leaves the slot null.
                Text(
                    text = placeholder,
                    maxLines = 1,
                    style = ZaltafenTheme.typography.body1
                )
            }
        },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        singleLine = true,
        maxLines = 1,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(100),
        colors = colors,
    )
}
