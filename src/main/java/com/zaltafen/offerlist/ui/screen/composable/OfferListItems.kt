/*
 * Renders one offer-list row by choosing the composable for the row model's subtype. Each branch
 * wraps onOfferListEvent in remembered lambdas that turn row callbacks (clicks, favourite toggles,
 * logo impressions, section actions) into OfferListEvent values, so the screen gets every
 * interaction through one handler. The caller's modifier and itemModifier reach only the offer,
 * company, sponsored-native and banner-ad rows; the other rows are drawn without them.
 */
package com.zaltafen.offerlist.ui.screen.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zaltafen.base.company.CompanyDetailClicked
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel.CampaignLogosItem
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel.CompanyItem
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel.CustomItem
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel.OfferItem
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel.SaitamaBannerProductAdItem
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel.SaitamaNativeProductAdItem
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel.SaitamaPreloadProductAdItem
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel.SingleLogoItem
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel.SponsoredNativeItem
import com.zaltafen.offerlist.ui.model.OfferListSectionAction
import com.zaltafen.offerlist.ui.screen.OfferListEvent
import com.zaltafen.offerlist.ui.screen.OfferListEvent.ActionPerformed
import com.zaltafen.offerlist.ui.screen.OfferListEvent.CampaignClicked
import com.zaltafen.offerlist.ui.screen.OfferListEvent.CompanyClicked
import com.zaltafen.offerlist.ui.screen.OfferListEvent.FourLogosShown
import com.zaltafen.offerlist.ui.screen.OfferListEvent.LogoShown
import com.zaltafen.offerlist.ui.screen.OfferListEvent.OfferClicked
import com.zaltafen.offerlist.ui.screen.OfferListEvent.OfferFavoriteStateChanged
import com.zaltafen.offerlist.ui.screen.OfferListItemsBannerAdItem
import com.zaltafen.offerlist.ui.screen.OfferListItemsNativeAdItem
import com.zaltafen.offerlist.ui.screen.OfferListItemsPreloadAdItem

/**
 * itemModifier is composable so that it can compute a per-row Modifier inside composition. It is
 * called once per composition, and only in branches that build finalModifier.
 */
@Composable
public fun OfferListItems(
    item: OfferListItemUiModel,
    onOfferListEvent: (OfferListEvent) -> Unit,
    modifier: Modifier = Modifier,
    itemModifier: @Composable (item: OfferListItemUiModel) -> Modifier = { Modifier },
) {
    when (item) {
        is OfferItem -> {
            // The caller's modifier comes first and the per-item modifier is chained after it, so
            // any modifiers in itemModifier apply inside the outer ones.
            val finalModifier = modifier
                .then(itemModifier(item))
            // Keyed on item as well as the handler because the lambda captures item. Without that
            // key, a recomposition with a new offer would keep sending the old one. The String the
            // row passes back is ignored, and the whole item goes into OfferClicked.
            val onClick = remember(onOfferListEvent, item) {
                { _: String -> onOfferListEvent(OfferClicked(item)) }
            }
            // Keyed only on the handler: the lambda builds its event from the id and state the row
            // passes in, not from item, so one instance serves every offer.
            val onFavoriteChanged = remember(onOfferListEvent) {
                { offerId: String, newState: Boolean ->
                    onOfferListEvent(
                        OfferFavoriteStateChanged(
                            offerId = offerId,
                            isFavorite = newState
                        )
                    )
                }
            }
            OfferListItemsOfferItem(
                item = item,
                modifier = finalModifier,
                onItemClicked = onClick,
                onFavClicked = onFavoriteChanged
            )
        }

        is CompanyItem -> {
            val finalModifier = modifier
                .then(itemModifier(item))
            // The row supplies the CompanySDRN, so the lambda captures nothing from item and stays
            // stable across items.
            val onCompanyClick = remember(onOfferListEvent) {
                { it: CompanySDRN -> onOfferListEvent(CompanyClicked(it)) }
            }
            OfferListItemsCompanyItem(
                companyItem = item,
                modifier = finalModifier,
                onItemClicked = onCompanyClick
            )
        }

        is CampaignLogosItem -> {
            // Clicks in this row are tagged LOGO_INTERIOR. The sponsored-native and single-logo
            // rows below tag theirs LOGO_HOME, which lets the handler tell the sources apart.
            val onLogoClick = remember(onOfferListEvent) {
                { it: CampaignLogoUiModel ->
                    onOfferListEvent(
                        CampaignClicked(
                            it,
                            CompanyDetailClicked.ClickType.LOGO_INTERIOR
                        )
                    )
                }
            }
            // The row reports the logos it displayed as one collection, forwarded unchanged as a
            // single FourLogosShown event; this lambda does not check the collection size.
            val onLogosShown = remember(onOfferListEvent) {
                { it: Collection<CampaignLogoUiModel> ->
                    onOfferListEvent(
                        FourLogosShown(
                            it
                        )
                    )
                }
            }
            // No modifier is passed here, so the caller's modifier and itemModifier have no effect
            // on this row.
            OfferListItemsCampaignLogos(
                campaignLogosItem = item,
                onLogoClicked = onLogoClick,
                onLogosShown = onLogosShown
            )
        }

        is SponsoredNativeItem -> {
            val finalModifier = modifier
                .then(itemModifier(item))
            val onLogoClick = remember(onOfferListEvent) {
                { it: CampaignLogoUiModel ->
                    onOfferListEvent(
                        CampaignClicked(
                            it,
                            CompanyDetailClicked.ClickType.LOGO_HOME
                        )
                    )
                }
            }
            OfferListItemsSponsoredNativeItem(
                sponsoredNativeItem = item,
                modifier = finalModifier,
                onItemClicked = onLogoClick,
            )
        }

        is SingleLogoItem -> {
            val onLogoClick = remember(onOfferListEvent) {
                { it: CampaignLogoUiModel ->
                    onOfferListEvent(
                        CampaignClicked(
                            it,
                            CompanyDetailClicked.ClickType.LOGO_HOME
                        )
                    )
                }
            }
            // Impressions for a single logo are reported one logo at a time as LogoShown, unlike
            // the grouped event used by the campaign logos row.
            val onLogoShown = remember(onOfferListEvent) {
                { it: CampaignLogoUiModel ->
                    onOfferListEvent(LogoShown(it))
                }
            }
            OfferListItemsSingleLogoItem(
                singleLogoItem = item,
                onItemClicked = onLogoClick,
                onItemShown = onLogoShown
            )
        }

        is SaitamaBannerProductAdItem -> {
            val finalModifier = modifier
                .then(itemModifier(item))
            // The banner ad row takes a modifier but no callbacks, so this function emits no
            // events for it.
            OfferListItemsBannerAdItem(
                bannerAdItem = item,
                modifier = finalModifier
            )
        }

        is SaitamaNativeProductAdItem -> {
            // Native and preload ad rows get neither modifier nor callbacks; everything they show
            // comes from the item alone.
            OfferListItemsNativeAdItem(
                nativeAdItem = item
            )
        }

        is SaitamaPreloadProductAdItem -> {
            OfferListItemsPreloadAdItem(
                nativeAdItem = item
            )
        }

        is CustomItem -> {
            // The model carries its own content, which is called directly with a callback that
            // wraps each OfferListSectionAction in ActionPerformed. This lets custom sections
            // raise events without a dedicated branch here.
            val content = item.content
            val onAction = remember(onOfferListEvent) {
                { action: OfferListSectionAction -> onOfferListEvent(ActionPerformed(action)) }
            }
            content(onAction)
        }
    }
}
