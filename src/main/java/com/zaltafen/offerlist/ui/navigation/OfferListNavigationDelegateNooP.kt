/*
 * Implementation of the offer-list navigation contract that does nothing, so any navigation call
 * returns without effect.
 */
package com.zaltafen.offerlist.ui.navigation

import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

data object OfferListNavigationDelegateNooP : OfferListNavigationDelegate {
    override fun navigateToCampaign(url: String) {}

    override fun navigateToCompanyProfile(companySDRN: CompanySDRN) {}

    override fun navigateToOfferDetail(offerItem: OfferListItemUiModel.OfferItem, searchId: Long?) {}

    override fun navigateToCampaign(campaignLogoUiModel: CampaignLogoUiModel) {}

    /**
     * Created once for the single object and shared by all users; nothing here emits into it, so
     * collectors only suspend and receive no results.
     */
    override val offerListSuccessResult: SharedFlow<OfferResultParams> = MutableSharedFlow()
}
