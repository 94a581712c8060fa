/*
 * Provides the accept and cancel button labels for the GDPR apply dialog as lambdas created once,
 * so each accessor returns the same instance on every call.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.OfferDetailApplyNextStepUiModel

object ComposableSingletonsOfferDetailApplyGDPRDialogKt {
  /**
   * Both labels read their strings through stringResource at composition time, so they follow the
   * current locale.
   */
  private val acceptText: @Composable () -> Unit = {
    Text(stringResource(R.string.global_accept))
  }

  private val cancelText: @Composable () -> Unit = {
    Text(stringResource(R.string.global_cancel))
  }

  // Preview content
  private val dialogPreview: @Composable () -> Unit = {
    val gdpr = OfferDetailApplyNextStepUiModel.RequestGDPR("asd", false, false,
        "Placeholder Vendor Co.", "preview_consent")
    OfferDetailApplyGDPRDialog(gdpr, {}, {}, {})
  }

  fun `getLambda$_105383907$ui_release`(): @Composable () -> Unit = acceptText

  fun `getLambda$657784314$ui_release`(): @Composable () -> Unit = cancelText
}
