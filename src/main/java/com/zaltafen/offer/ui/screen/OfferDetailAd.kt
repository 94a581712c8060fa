/*
 * Shows a titled ad banner inside a section when an OfferAd is given, and nothing when it is null.
 * Before drawing, the ad's keywords are pushed into its advertising provider.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.android.saitama.ui.SaitamaAd
import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.base.compose.components.badge.IJBadgeDefault
import com.zaltafen.base.compose.components.badge.IJTextBadge
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.OfferAd

@Composable
fun OfferDetailAd(ad: OfferAd?) {
    ad?.let {
        // This runs in the composition body, so it repeats on every recomposition with a non-null
        // ad.
        it.advertisingProvider.updateSegmentation(it.keywords)

        // The section's padding is ignored; the column applies its own fixed 16dp padding.
        IJSection(header = {}) { _ ->
            Column(modifier = Modifier.padding(16.dp)) {
                IJTextBadge(
                    Modifier.padding(4.dp),
                    IJBadgeDefault.Colors.Text.surfaceColors(),
                    IJBadgeDefault.Size.Small,
                ) { Text(stringResource(R.string.offer_detail_ad_title)) }
                // The banner id is always the fixed footer slot; the ad argument supplies only the
                // provider and keywords.
                SaitamaAd(AdvertisingProvider.AdServerSaitamaAdId.OFFER_FOOTER_BANNER.createSaitamaAdIdModel().map())
            }
        }
    }
}
