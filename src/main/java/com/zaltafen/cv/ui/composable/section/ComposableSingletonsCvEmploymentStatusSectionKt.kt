/*
 * Keeps shared composable lambdas for the employment status section: a title Text, two lambdas
 * that draw nothing, and three private lambdas that render CvEmploymentStatusSection with an empty
 * callback. The private ones differ only in state: both trailing strings set, both null, or no
 * state at all.
 */
package com.zaltafen.cv.ui.composable.section

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zaltafen.cv.ui.R
import com.zaltafen.cv.ui.state.CvEmploymentStatusState

internal object ComposableSingletonsCvEmploymentStatusSectionKt {
  /**
   * Arguments are positional in CvEmploymentStatusState's constructor order; only the last two
   * differ from the next lambda's state.
   */
  private val lambda_404996157: @Composable () -> Unit =
      {
        val state: CvEmploymentStatusState = CvEmploymentStatusState(
          "",
          null,
          false,
          true,
          "Hasta el fin del mundo",
          "Donde haya que ir",
        )
        CvEmploymentStatusSection(state) {}
      }

  private val lambda_1303765161: @Composable () -> Unit =
      {
        val state: CvEmploymentStatusState = CvEmploymentStatusState(
          "",
          null,
          false,
          true,
          null,
          null,
        )
        CvEmploymentStatusSection(state) {}
      }

  /**
   * The section is called with a null state, so its state parameter must accept null.
   */
  private val lambda_2095336852: @Composable () -> Unit =
      {
        val state: CvEmploymentStatusState? = null
        CvEmploymentStatusSection(state) {}
      }

  internal val lambda_111418821: @Composable () -> Unit =
      {
        Text(
          text = stringResource(R.string.cv_section_employment_status)
        )
      }

  /**
   * Draws nothing when invoked.
   */
  internal val lambda_1962601981: @Composable () -> Unit =
      {
      }

  internal val lambda_1295354914: @Composable () -> Unit =
      {
      }
}
