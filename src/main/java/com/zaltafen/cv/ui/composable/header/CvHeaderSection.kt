/*
 * Wraps any content in a rounded box with a dashed outline. The box takes taps only when a handler
 * is given, and it sets the default text style and content color for its children. The caller's
 * modifier comes after clipping and click handling but before width, border and padding.
 */
package com.zaltafen.cv.ui.composable.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.modifier.dashedBorder
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim4

/**
 * The clip and the dashed border both use this shape, so the click ripple and the outline share
 * the same 16.dp corners.
 */
private val sectionShape = RoundedCornerShape(16.dp)

@Composable
fun CvHeaderSection(
  modifier: Modifier = Modifier,
  contentPadding: PaddingValues = PaddingValues(24.dp),
  onClick: (() -> Unit)? = null,
  content: @Composable () -> Unit,
) {
  // Clip comes first so the ripple is cut to the rounded corners. Padding comes last so it insets
  // content inside the border. With onClick null, clickable is disabled and taps are ignored.
  Box(
    modifier = Modifier
      .clip(sectionShape)
      .clickable(onClick != null) { onClick?.invoke() }
      .then(modifier)
      .fillMaxWidth()
      .dashedBorder(1.dp, getDim4(ZaltafenTheme.colors.onSurface), sectionShape, 3.dp, 3.dp)
      .padding(contentPadding),
    contentAlignment = Alignment.TopStart,
  ) {
    // Children inherit body2 text and the onSurface color unless they set their own.
    CompositionLocalProvider(
      LocalTextStyle provides ZaltafenTheme.typography.body2,
      LocalContentColor provides ZaltafenTheme.colors.onSurface,
    ) {
      content()
    }
  }
}
