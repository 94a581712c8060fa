/*
 * Holds shared composable lambdas for the personal CV section: one that draws nothing and one that
 * shows the section title from string resources.
 */
package com.zaltafen.cv.ui.composable.section

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zaltafen.cv.ui.R

internal object ComposableSingletonsCvPersonalCvSectionKt {
  internal val lambda_1483406031: @Composable () -> Unit =
      {
      }

  internal val lambda_1718679569: @Composable () -> Unit =
      {
        Text(
          text = stringResource(R.string.cv_section_personal_cv)
        )
      }
}
