/*
 * A row that wraps one campaign logo ad for the offer list.
 */
package com.zaltafen.app.offers.view.model

data class SingleLogoItemViewModel(
    val ad: CampaignLogoViewModel
) : OfferListItemViewModel()
