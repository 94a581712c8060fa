/*
 * Reports each campaign logo shown in the home list to tracking, one suspend call per model in
 * list order, so an empty list tracks nothing.
 */
package com.zaltafen.app.offers.view.screen.home

import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel

internal suspend fun HomeListPresenter.onCampaignLogoItemsShown(campaignLogos: List<CampaignLogoUiModel>) {
    for (model in campaignLogos) {
        trackShowCampaignLogo(model)
    }
}
