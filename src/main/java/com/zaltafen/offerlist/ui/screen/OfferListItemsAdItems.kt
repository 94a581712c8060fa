/*
 * Renders the advertising rows of the offer list. Native and banner items are wrapped in
 * OfferListItemAdContainer and both draw their ad through the private SaitamaAdItem. Preload items
 * use no container and only pass their mapped id to SaitamaAdsPreloader. Every item's id is
 * converted with map() into a SaitamaAdId before it is used. An injected AdvertisingConfiguration
 * can switch native ads to a placeholder built locally.
 */
package com.zaltafen.offerlist.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import com.fenlelia.android.saitama.domain.position.Position
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.ui.SaitamaAd
import com.fenlelia.android.saitama.ui.SaitamaAdsPreloader
import com.zaltafen.advertising.saitama.AdvertisingConfiguration
import com.zaltafen.advertising.saitama.nativead.SaitamaContainer
import com.zaltafen.advertising.saitama.nativead.custom.CustomNativeAdUIModel
import com.zaltafen.advertising.saitama.nativead.custom.CustomSaitamaNativeAdItem
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.screen.composable.OfferListItemAdContainer
import org.koin.compose.koinInject
import timber.log.Timber

@Composable
fun OfferListItemsNativeAdItem(
    nativeAdItem: OfferListItemUiModel.SaitamaNativeProductAdItem,
    configuration: AdvertisingConfiguration? = if (LocalInspectionMode.current) null else koinInject(),
) {
    val saitamaId = nativeAdItem.saitamaAdId
    OfferListItemAdContainer {
        // In inspection mode the default configuration is null, because koinInject is skipped, so
        // the == true check falls to the real ad there. The placeholder is shown only for a
        // non-null configuration whose placeholder is true.
        if (configuration?.placeholder == true) {
            OfferListItemsNativeAdPlaceholderItem(id = saitamaId.map())
        } else {
            SaitamaAdItem(id = saitamaId.map())
        }
    }
}

@Composable
private fun OfferListItemsNativeAdPlaceholderItem(id: SaitamaAdId) {
    // The title carries the id's configurationId and page, so with configurationId 3 and page 2 it
    // reads "Placeholder (3-2)" and separate placeholders can be told apart.
    val nativeAdUIModel = CustomNativeAdUIModel(
        null,
        title = "Placeholder (${id.configurationId}-${id.page})",
        sponsoredBy = "Zaltafen"
    )
    // The empty onClick means tapping a placeholder does nothing.
    CustomSaitamaNativeAdItem(model = nativeAdUIModel, onClick = {})
}

@Composable
fun OfferListItemsBannerAdItem(
    bannerAdItem: OfferListItemUiModel.SaitamaBannerProductAdItem,
    modifier: Modifier = Modifier,
) {
    OfferListItemAdContainer {
        SaitamaContainer(
            title = stringResource(id = R.string.advertising_label),
        ) {
            // Only the inner ad gets the caller's modifier; the container and the advertising
            // label keep their own layout.
            SaitamaAdItem(
                id = bannerAdItem.saitamaAdId.map(),
                modifier = Modifier.then(modifier)
            )
        }
    }
}

@Composable
fun OfferListItemsPreloadAdItem(
    nativeAdItem: OfferListItemUiModel.SaitamaPreloadProductAdItem,
) {
    SaitamaAdsPreloader(listOf(nativeAdItem.saitamaAdId.map()))
}

@Composable
private fun SaitamaAdItem(
    id: SaitamaAdId,
    modifier: Modifier = Modifier,
) {
    // remember has no keys, so one listener object is kept across recompositions. This is fine
    // because the listener does not read id.
    val customPositionListener = remember {
        object : Position.StatusListener {
            override suspend fun onNotification(notification: Position.StatusNotification) {
                Timber.d("Saitama notification $notification")
                // Both branches only log, so notifications never change what is displayed.
                when (notification) {
                    is Position.StatusNotification.AdNotAvailable -> Timber.d("Saitama AdNotAvailable")
                    is Position.StatusNotification.AdReceived -> Timber.d("Saitama AdReceived")
                }
            }
        }
    }
    SaitamaAd(
        id = id,
        modifier = modifier,
        listener = customPositionListener,
    )
}
