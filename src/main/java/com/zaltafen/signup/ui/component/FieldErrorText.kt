/*
 * Shows a field validation message on a small rounded error-container background, in the theme's
 * matching on-error colour. Callers may pass a style; otherwise the ambient text style applies.
 */
package com.zaltafen.signup.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun FieldErrorText(
    text: String,
    style: TextStyle = LocalTextStyle.current
) {
    val shape = RoundedCornerShape(4.dp)
    // Background is applied before padding in the chain, so the fill also covers the 4 by 2 dp
    // space around the text.
    Text(
        text = text,
        modifier = Modifier
            .background(
                color = ZaltafenTheme.colors.errorContainer,
                shape = shape
            )
            .padding(horizontal = 4.dp, vertical = 2.dp),
        color = ZaltafenTheme.colors.onErrorContainer,
        style = style,
    )
}
