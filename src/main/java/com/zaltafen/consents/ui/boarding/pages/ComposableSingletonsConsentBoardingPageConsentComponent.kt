/*
 * Provides shared composable pieces for the consent boarding page. One is a footnote text. The
 * other is a preview that builds a sample ConsentRequest and shows
 * ConsentBoardingPageConsentComponent inside a Surface, passing empty callbacks so interactions do
 * nothing.
 */
package com.zaltafen.consents.ui.boarding.pages

import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zaltafen.consents.ui.R
import com.zaltafen.consents.ui.boarding.BoardingPage

/**
 * Each lambda is held as a val on this object, so it is created once and the same instance is
 * reused on every composition.
 */
internal object ComposableSingletonsConsentBoardingPageConsentComponentKt {
  // Footnote text shown below the consent page
  internal val `lambda$390792466`: @Composable () -> Unit = {
    Text(stringResource(R.string.consents_boarding_footnote))
  }

  // Consent page filled with sample data and no-op callbacks
  private val consentPreviewContent: @Composable () -> Unit = {
    val request = BoardingPage.ConsentRequest(
      "Jordan Sample",
      R.drawable.ic_consents_third_parties,
      R.string.consents_boarding_third_parties_title,
      R.string.consents_boarding_third_parties_body,
      "https://www.google.com/#q=inciderint",
      null
    )
    ConsentBoardingPageConsentComponent(request, {}, {})
  }

  /**
   * The Surface gives the sample page the theme's surface background and content color.
   */
  private val consentPreview: @Composable () -> Unit = {
    Surface(content = consentPreviewContent)
  }
}
