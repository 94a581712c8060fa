/*
 * Lays out strings in a column, each drawn by default as one Text paragraph made of the bullet,
 * two tabs and the message. The default itemContent reuses BulletList's own bullet, so callers set
 * the symbol once. Each item's semantics are replaced by the bare message, so screen readers skip
 * the bullet and tabs.
 */
package com.zaltafen.base.compose.components.bulletlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

@Composable
fun BulletList(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = BulletListDefaults.verticalArrangement,
    bullet: String = "●",
    messages: Collection<String>,
    itemContent: @Composable (String) -> Unit = { message -> BulletItem(message = message, bullet = bullet) }
) {
    Column(modifier = modifier, verticalArrangement = verticalArrangement) {
        // Items are composed in the collection's iteration order, and an empty collection leaves
        // an empty Column.
        messages.forEach { itemContent(it) }
    }
}

@Composable
fun BulletItem(
    bullet: String = "●",
    paragraphStyle: ParagraphStyle = BulletListDefaults.paragraphStyle,
    color: Color = Color.Unspecified,
    textStyle: TextStyle = LocalTextStyle.current,
    message: String,
) {
    Text(
        buildAnnotatedString {
            withStyle(style = paragraphStyle) {
                // Only wrapped lines get the style's restLine indent; the first line starts at the
                // bullet.
                append("$bullet\t\t$message")
            }
        },
        color = color,
        style = textStyle,
        modifier = Modifier.clearAndSetSemantics { contentDescription = message }
    )
}
