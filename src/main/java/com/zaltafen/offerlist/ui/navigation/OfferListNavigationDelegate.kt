/*
 * Navigation contract for the offer list: callers request moves to an offer's detail, a campaign
 * or a company profile, and observe offer results through a shared flow.
 */
package com.zaltafen.offerlist.ui.navigation

import com.zaltafen.base.navigation.NavigationDelegate
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel

import kotlinx.coroutines.flow.SharedFlow

interface OfferListNavigationDelegate : NavigationDelegate {

    /**
     * Callers without a search can omit searchId, which then arrives as null.
     */
    fun navigateToOfferDetail(
        offerItem: OfferListItemUiModel.OfferItem,
        searchId: Long? = null
    )

    fun navigateToCampaign(url: String)

    fun navigateToCampaign(campaignLogoUiModel: CampaignLogoUiModel)

    fun navigateToCompanyProfile(companySDRN: CompanySDRN)

    val offerListSuccessResult: SharedFlow<OfferResultParams>

}
