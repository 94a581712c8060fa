/*
 * Holds one shared composable lambda for a header box, which draws a centred row with a search
 * icon followed by a single line of search prompt text.
 */
package com.zaltafen.home.ui.screen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Search
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.home.ui.R

@Suppress("ktlint")
internal object ComposableSingletonsHomeHeader {
  /**
   * As an object field, this is one lambda instance that every caller reuses; its BoxScope
   * receiver is what lets the Row call align.
   */
  val lambda_1: @Composable BoxScope.() -> Unit = {
    Row(
        modifier = Modifier.align(Alignment.Companion.Center),
        horizontalArrangement = Arrangement.spacedBy(
            space = 8.dp,
            alignment = Alignment.Companion.CenterHorizontally
        ),
        verticalAlignment = Alignment.Companion.CenterVertically
    ) {
      // With a null contentDescription, accessibility services treat the icon as decorative, and
      // the text beside it carries the meaning.
      Icon(
          modifier = Modifier.size(24.dp),
          imageVector = IjIcons.Outlined.Search,
          contentDescription = null,
          tint = ZaltafenTheme.colors.primary,
      )
      // A long localized string is cut to one line ending in an ellipsis rather than wrapping.
      Text(
          text = stringResource(R.string.day_moment_search_text),
          style = ZaltafenTheme.typography.body1,
          color = ZaltafenTheme.colors.neutral,
          maxLines = 1,
          overflow = TextOverflow.Ellipsis
      )
    }
  }
}
