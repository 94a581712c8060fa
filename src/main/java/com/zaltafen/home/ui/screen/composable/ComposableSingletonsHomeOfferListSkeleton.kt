/*
 * Holds shared composable lambdas for loading placeholders: one draws the offer list skeleton
 * inside a Surface, the other draws the section header skeleton.
 */
package com.zaltafen.home.ui.screen.composable

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsHomeOfferListSkeleton {
  private val lambda_1: @Composable () -> Unit = {
    Surface {
      HomeOfferListSkeleton()
    }
  }

  val lambda_2: @Composable () -> Unit = {
    HomeSectionHeaderSkeleton()
  }
}
