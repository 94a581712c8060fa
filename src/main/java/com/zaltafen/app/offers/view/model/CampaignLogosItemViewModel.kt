/*
 * Offer list item that groups a list of campaign logo entries.
 */
package com.zaltafen.app.offers.view.model

@TestingOpenWithConstructor
data class CampaignLogosItemViewModel internal constructor(val ads: List<CampaignLogoViewModel> ) : OfferListItemViewModel()
