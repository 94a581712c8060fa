/*
 * Declares the one-off effects sent to the offer list screen; OfferUpdated carries one offer's new
 * favorite state, and OpenCampaign carries the campaign to show.
 */
package com.zaltafen.offerlist.ui.screen

import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel

sealed interface OfferListEffect {

    data object RequestLogin : OfferListEffect

    data object ChangeFavoriteStateError : OfferListEffect

    data class OfferUpdated(
        val offerId: String,
        val isFavorite: Boolean,
    ) : OfferListEffect

    data class OpenCampaign(
        val campaign: CampaignLogoUiModel,
    ) : OfferListEffect
}
