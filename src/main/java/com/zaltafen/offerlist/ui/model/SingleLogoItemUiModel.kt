/*
 * Offer-list item wrapping exactly one campaign logo model, compared by value.
 */
package com.zaltafen.offerlist.ui.model

data class SingleLogoItemUiModel(val ad: CampaignLogoUiModel) : OfferListLegacyItemUiModel()
