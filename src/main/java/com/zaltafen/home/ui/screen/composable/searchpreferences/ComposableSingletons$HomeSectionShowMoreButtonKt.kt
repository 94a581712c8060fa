package com.zaltafen.home.ui.screen.composable.searchpreferences

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.home.ui.R

/**
 * Static instances of composable lambdas used by the home section "show more" button.
 */
public object `ComposableSingletons$HomeSectionShowMoreButtonKt` {
  /**
   * Label for the "show more" button, held as a fixed lambda reused across recompositions.
   */
  internal val `lambda$1480668207`: @Composable () -> Unit = {
    Text(text = stringResource(R.string.home_section_show_more_cta))
  }
}
