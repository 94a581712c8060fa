/*
 * Holds two composable lambdas. Each one renders a single string resource as Text:
 * report_offer_title, or report_offer_send.
 */
package com.zaltafen.reportoffer.ui.screen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.reportoffer.ui.R

object ComposableSingletonsHolder {
  object ReportOfferTopBarKt {
    internal val `lambda$_603760967` = @Composable {
      Text(stringResource(R.string.report_offer_title))
    }

    internal val `lambda$1381077388` = @Composable {
      Text(stringResource(R.string.report_offer_send))
    }
  }
}
