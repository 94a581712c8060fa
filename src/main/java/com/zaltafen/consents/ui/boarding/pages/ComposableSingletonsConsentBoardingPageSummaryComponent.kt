/*
 * Provides shared composable pieces for the boarding summary page: a title drawn in the theme's
 * primary color, a full-width illustration, and a preview. The preview builds four summary items
 * and wraps them in BoardingPage.Summary with the Signup origin and a null last argument. It then
 * renders ConsentBoardingPageSummaryComponent with an empty callback, so actions in the preview do
 * nothing.
 */
package com.zaltafen.consents.ui.boarding.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin
import com.zaltafen.consents.ui.R
import com.zaltafen.consents.ui.boarding.BoardingPage
import com.zaltafen.consents.ui.boarding.BoardingSummaryItem

import kotlin.random.Random

/**
 * Each lambda is held once on this object, so compositions reuse the same instance instead of
 * creating a new one.
 */
internal object ComposableSingletonsConsentBoardingPageSummaryComponentKt {
  // Summary title in the theme's primary color
  internal val `lambda$_1097714870`: @Composable () -> Unit = {
    Text(
      stringResource(R.string.consents_boarding_summary_title),
      color = ZaltafenTheme.colors.primary
    )
  }

  // Summary illustration filling the available width
  internal val `lambda$_90792181`: @Composable () -> Unit = {
    Image(painterResource(R.drawable.ic_consents_summary), null, Modifier.fillMaxWidth())
  }

  // Summary page with four sample consents, each randomly accepted or not
  private val summaryPreviewContent: @Composable () -> Unit = {
    val items: List<BoardingSummaryItem> = List(4) {
      // List(4) runs this block once per index, creating four separate requests with identical
      // daily-offers content. Random.nextBoolean() is drawn again for each item, so the flag
      // differs per row and per run. For example, the preview may show anywhere from zero to four
      // rows with the flag set.
      BoardingSummaryItem(
        BoardingPage.ConsentRequest(
          "Jordan Sample",
          R.drawable.ic_consents_daily_offers,
          R.string.consents_boarding_daily_offers_title,
          R.string.consents_boarding_daily_offers_body,
          "https://www.google.com/#q=inciderint",
          null
        ),
        Random.nextBoolean()
      )
    }
    val summary = BoardingPage.Summary(items, UserLoggedConsentsOrigin.Signup, null)
    ConsentBoardingPageSummaryComponent(summary, {})
  }

  /**
   * The Surface gives the sample summary the theme's surface background and content color.
   */
  private val summaryPreview: @Composable () -> Unit = {
    Surface(content = summaryPreviewContent)
  }
}
