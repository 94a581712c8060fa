/*
 * Renders one entry of the offer list by matching its model subtype to a dedicated composable and
 * turning that composable's callbacks into OfferListEvent values sent to one onOfferListEvent
 * sink. Each callback lambda is remembered with onOfferListEvent as key, so recompositions hand
 * children the same lambda until the sink changes. Campaign logo clicks are tagged LOGO_INTERIOR
 * when they come from the campaign logos row and LOGO_HOME when they come from sponsored native
 * and single logo items.
 */
package com.zaltafen.offerlist.ui.screen.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.zaltafen.offerlist.ui.events.CompanyDetailClicked.ClickType.LOGO_HOME
import com.zaltafen.offerlist.ui.events.CompanyDetailClicked.ClickType.LOGO_INTERIOR
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.screen.OfferListEvent
import com.zaltafen.offerlist.ui.screen.OfferListEvent.ActionPerformed
import com.zaltafen.offerlist.ui.screen.OfferListEvent.CampaignClicked
import com.zaltafen.offerlist.ui.screen.OfferListEvent.CompanyClicked
import com.zaltafen.offerlist.ui.screen.OfferListEvent.FourLogosShown
import com.zaltafen.offerlist.ui.screen.OfferListEvent.LogoShown
import com.zaltafen.offerlist.ui.screen.OfferListEvent.OfferClicked
import com.zaltafen.offerlist.ui.screen.OfferListEvent.OfferFavoriteStateChanged
import com.zaltafen.offerlist.ui.screen.OfferListItemsBannerAdItem
import com.zaltafen.offerlist.ui.screen.OfferListItemsCampaignLogos
import com.zaltafen.offerlist.ui.screen.OfferListItemsCompanyItem
import com.zaltafen.offerlist.ui.screen.OfferListItemsNativeAdItem
import com.zaltafen.offerlist.ui.screen.OfferListItemsOfferItem
import com.zaltafen.offerlist.ui.screen.OfferListItemsPreloadAdItem
import com.zaltafen.offerlist.ui.screen.OfferListItemsSingleLogoItem
import com.zaltafen.offerlist.ui.screen.OfferListItemsSponsoredNativeItem

/**
 * itemModifier is called during composition for the current item, and its result is chained after
 * modifier, so modifier's elements apply first. The offer click lambda discards the argument it
 * receives and reports the captured item instead. That is why item is also a remember key: keyed
 * on the sink alone, a slot reused for a different offer would keep reporting the old one.
 */
@Composable
internal fun OfferListItems(
    item: OfferListItemUiModel,
    onOfferListEvent: (OfferListEvent) -> Unit,
    modifier: Modifier = Modifier,
    itemModifier: @Composable (OfferListItemUiModel) -> Modifier = { Modifier }

) {
    // Exhaustive dispatch over the item model types. Only offer, company, sponsored native and
    // banner ad items get modifier plus itemModifier. Campaign logos, single logo, native ad,
    // preload ad and custom items are drawn with neither; a custom item draws its own content,
    // whose actions come back as ActionPerformed.
    when (item) {
        is OfferListItemUiModel.OfferItem -> OfferListItemsOfferItem(
            model = item,
            modifier = modifier.then(itemModifier.invoke(item)),
            onClicked = remember(onOfferListEvent, item) {
                { _ -> onOfferListEvent(OfferClicked(item)) }
            },
            onFavoriteChanged = remember(onOfferListEvent) {
                { offerId, selected -> onOfferListEvent(OfferFavoriteStateChanged(offerId, selected)) }
            }
        )

        is OfferListItemUiModel.CompanyItem -> OfferListItemsCompanyItem(
            model = item,
            modifier = modifier.then(itemModifier.invoke(item)),
            onCompanyClicked = remember(onOfferListEvent) { { onOfferListEvent(CompanyClicked(it)) } },
        )

        is OfferListItemUiModel.CampaignLogosItem -> OfferListItemsCampaignLogos(
            model = item,
            onLogoClicked = remember(onOfferListEvent) { { onOfferListEvent(CampaignClicked(it, LOGO_INTERIOR)) } },
            onFourLogosShown = remember(onOfferListEvent) { { onOfferListEvent(FourLogosShown(it)) } },
        )

        is OfferListItemUiModel.SponsoredNativeItem -> OfferListItemsSponsoredNativeItem(
            model = item,
            modifier = modifier.then(itemModifier.invoke(item)),
            onLogoClicked = remember(onOfferListEvent) {
                { onOfferListEvent(CampaignClicked(it, LOGO_HOME)) }
            },
        )

        is OfferListItemUiModel.SingleLogoItem -> OfferListItemsSingleLogoItem(
            model = item,
            onCampaignLogoClicked = remember(onOfferListEvent) { { onOfferListEvent(CampaignClicked(it, LOGO_HOME)) } },
            onLogoShown = remember(onOfferListEvent) {
                { onOfferListEvent(LogoShown(it)) }
            }
        )

        is OfferListItemUiModel.SaitamaBannerProductAdItem -> {
            // This ad item receives no callbacks, so no OfferListEvent is raised for a banner ad
            // from this function; only the layout modifiers are forwarded.
            OfferListItemsBannerAdItem(
                model = item,
                modifier = modifier.then(itemModifier.invoke(item)),
            )
        }

        is OfferListItemUiModel.SaitamaNativeProductAdItem -> {
            // Only the model is passed, so neither clicks nor impressions of this native ad reach
            // onOfferListEvent through this dispatch.
            OfferListItemsNativeAdItem(
                model = item
            )
        }

        is OfferListItemUiModel.SaitamaPreloadProductAdItem -> {
            // Like the native ad, the preload ad gets just its model and sends no events through
            // onOfferListEvent.
            OfferListItemsPreloadAdItem(
                model = item
            )
        }

        is OfferListItemUiModel.CustomItem -> item.content(
            remember(onOfferListEvent) { { onOfferListEvent(ActionPerformed(it)) } }
        )
    }
}
