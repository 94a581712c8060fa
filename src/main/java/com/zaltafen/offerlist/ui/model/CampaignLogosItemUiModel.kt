/*
 * List item holding campaign logos; equality compares the whole ads list.
 */
package com.zaltafen.offerlist.ui.model

data class CampaignLogosItemUiModel(
   val ads: List<CampaignLogoUiModel>
) : OfferListLegacyItemUiModel()
