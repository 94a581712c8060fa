/*
 * Keeps one shared composable lambda that renders the cover-letter section title as a Text read
 * from string resources.
 */
package com.zaltafen.cv.ui.composable.section

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zaltafen.cv.ui.R

internal object ComposableSingletonsCvCoverLetterSectionKt {
  internal val lambda_1579798148: @Composable () -> Unit =
      {
        Text(
          text = stringResource(R.string.cv_section_cover_letter)
        )
      }
}
