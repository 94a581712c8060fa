package com.zaltafen.offer.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.OfferAd

@Composable
fun OfferDetailAd(ad: OfferAd?) {
    // A null ad renders nothing and skips the segmentation update.
    ad?.let {
        // Runs on every recomposition, before the banner is drawn, so the banner uses the offer's
        // keywords.
        it.advertisingProvider.updateSegmentation(it.keywords)

        IJSection(
            header = { stringResource(id = R.string.offers_detail_ads_title) },
        ) {
            it.advertisingProvider.RenderBannerAd(
                topPadding = 16.dp,
                horizontalPadding = 14.dp,
            )
        }
    }
}
