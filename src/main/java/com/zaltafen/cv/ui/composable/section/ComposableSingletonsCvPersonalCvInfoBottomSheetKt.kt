/*
 * Builds the personal CV info bottom sheet from nested shared lambdas:
 * CvPersonalCvInfoBottomSheetContent is wrapped in IjBottomSheetContent, and one private chain
 * wraps that again in a Surface. The internal lambda_2049899172 exposes the sheet without the
 * Surface.
 */
package com.zaltafen.cv.ui.composable.section

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import com.zaltafen.base.compose.components.bottomsheet.IjBottomSheetContent

internal object ComposableSingletonsCvPersonalCvInfoBottomSheetKt {
  /**
   * The later-declared lambda is read only when this body runs, after the object has set every
   * field.
   */
  private val lambda_676617816: @Composable () -> Unit =
      {
        Surface(
          content = lambda_1685761516
        )
      }

  private val lambda_1685761516: @Composable () -> Unit =
      {
        IjBottomSheetContent(
          content = lambda_773592608
        )
      }

  private val lambda_773592608: @Composable () -> Unit =
      {
        CvPersonalCvInfoBottomSheetContent()
      }

  internal val lambda_2049899172: @Composable () -> Unit =
      {
        IjBottomSheetContent(
          content = lambda_2126120792
        )
      }

  private val lambda_2126120792: @Composable () -> Unit =
      {
        CvPersonalCvInfoBottomSheetContent()
      }
}
