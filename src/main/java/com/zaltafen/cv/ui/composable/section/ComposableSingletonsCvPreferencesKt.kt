/*
 * Keeps three composable lambdas as shared values: one renders the localized preferences section
 * title, and two draw nothing.
 */
package com.zaltafen.cv.ui.composable.section

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.cv.ui.R

internal object ComposableSingletonsCvPreferencesKt {
  internal val `lambda$-1396618192`: @Composable () -> Unit = {
    Text(text = stringResource(R.string.cv_section_preferences_title))
  }

  /**
   * Emits no UI when invoked.
   */
  internal val `lambda$903046382`: @Composable () -> Unit = {}

  internal val `lambda$2052878669`: @Composable () -> Unit = {}
}
