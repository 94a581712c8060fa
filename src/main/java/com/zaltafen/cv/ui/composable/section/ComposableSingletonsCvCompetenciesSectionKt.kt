/*
 * Holds one shared composable lambda that renders the competencies section header as a Text, with
 * its string read from the competencies module's resources.
 */
package com.zaltafen.cv.ui.composable.section

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zaltafen.competencies.ui_compose.R

internal object ComposableSingletonsCvCompetenciesSectionKt {
  internal val lambda_1981121972: @Composable () -> Unit =
      {
        Text(
          text = stringResource(R.string.competencies_section_header_text)
        )
      }
}
