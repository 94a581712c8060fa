/*
 * Holds a single lambda that shows the summary section's highlight label, created once with the
 * object and returned unchanged by the accessor below.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.offer.ui.R

object ComposableSingletonsOfferDetailSummarySectionKt {
  private val highlightLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.offer_detail_highlight_label))
  }

  fun `getLambda$733574032$ui_release`(): @Composable () -> Unit = highlightLabel
}
