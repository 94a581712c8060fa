/*
 * Renders a vertical column with one row per string in messages, in the collection's iteration
 * order. Each row comes from the item lambda, which by default draws a BulletItem using the same
 * bullet. BulletItem builds a single annotated string, so the bullet, two tabs and the message
 * share one paragraph style.
 */
package com.zaltafen.base.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

@Composable
public fun BulletList(
  modifier: Modifier = Modifier,
  verticalArrangement: Arrangement.Vertical = BulletListDefaults.verticalArrangement,
  bullet: String = "●",
  messages: Collection<String>,
  item: @Composable (message: String) -> Unit = { BulletItem(bullet = bullet, message = it) },
) {
  Column(
    modifier = modifier,
    verticalArrangement = verticalArrangement,
    horizontalAlignment = Alignment.Start,
  ) {
    // An empty collection gives an empty Column, and duplicate strings each get their own row.
    messages.forEach { message ->
      item(message)
    }
  }
}

@Composable
public fun BulletItem(
  bullet: String = "●",
  style: ParagraphStyle = BulletListDefaults.paragraphStyle,
  color: Color = Color.Unspecified,
  textStyle: TextStyle = LocalTextStyle.current,
  message: String,
) {
  val text = buildAnnotatedString {
    // Wrapping the whole append sequence applies the paragraph style to the bullet and the message
    // together.
    withStyle(style) {
      append(bullet)
      append("\t\t")
      append(message)
    }
  }
  Text(
    text = text,
    color = color,
    style = textStyle,
  )
}
