/*
 * Holds the offer-detail ad block's pieces as lambdas built once with the object: an empty slot, a
 * title text, and a padded column that stacks the title badge above the footer banner ad. Callers
 * reach only the empty slot and the column, through the two accessors, and each accessor returns
 * the same instance on every call.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.android.saitama.ui.SaitamaAd
import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.base.compose.components.badge.IJBadgeDefault
import com.zaltafen.base.compose.components.badge.IJTextBadge
import com.zaltafen.offer.ui.R

object ComposableSingletonsOfferDetailAdKt {
  private val emptyContent: @Composable () -> Unit = {
  }

  private val adTitle: @Composable () -> Unit = {
    Text(stringResource(R.string.offer_detail_ad_title))
  }

  /**
   * The PaddingValues argument is ignored; the column uses its own fixed 16 dp padding on every
   * side.
   */
  private val adContent: @Composable (PaddingValues) -> Unit = { _ ->
    Column(
      modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      IJTextBadge(
        Modifier.padding(4.dp),
        IJBadgeDefault.Colors.Text.surfaceColors(),
        IJBadgeDefault.Size.Small,
        adTitle
      )
      // The banner's ad id comes from the OFFER_FOOTER_BANNER entry, turned into a model and then
      // mapped before it reaches SaitamaAd.
      SaitamaAd(
          AdvertisingProvider.AdServerSaitamaAdId.OFFER_FOOTER_BANNER.createSaitamaAdIdModel().map())
    }
  }

  fun `getLambda$_880064368$ui_release`(): @Composable () -> Unit = emptyContent

  fun `getLambda$366192394$ui_release`(): @Composable (PaddingValues) -> Unit = adContent
}
