/*
 * Sends one tracking call for each shown campaign logo, in list order; an empty list sends none.
 */
package com.zaltafen.app.searchlisting.view

import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel

internal suspend fun SearchListingLegacyPresenter.onCampaignLogoItemsShown(campaignLogos: List<CampaignLogoUiModel>) {
    campaignLogos.forEach { campaignLogo ->
        trackShowCampaignLogo(campaignLogo)
    }
}
