/*
 * Sends offer-list navigation requests to activity-result launchers for offer detail, company
 * profile and an external browser. The launchers are registered while the object is constructed.
 * Only offer detail results come back to the caller, as events on offerListSuccessResult.
 */
package com.zaltafen.app.offerlist.view.navigation

import android.content.ComponentCallbacks
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.base.ui.extension.registerForActivityResult
import com.zaltafen.company.ui.CompanyParams
import com.zaltafen.company.ui.CompanyProfileContract
import com.zaltafen.company.ui.CompanyTabDestination
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offer.ui.OfferDetailContract
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.offerlist.ui.navigation.OfferResultParams
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class OfferListNavigationDelegateImpl internal constructor(
    componentCallbacks: ComponentCallbacks,
    lifecycleOwner: LifecycleOwner,
    private val sdrnFactory: SDRNFactory,
    offerDetailContract: OfferDetailContract,
    companyProfileContract: CompanyProfileContract,
    browserActivityContract: BrowserActivityContract,
) : OfferListNavigationDelegate {

    /**
     * With no replay, an emitted result reaches only collectors that are active at that moment.
     */
    override val offerListSuccessResult = MutableSharedFlow<OfferResultParams>()

    /**
     * The result callback is not suspending, so emit runs in a coroutine on the lifecycle owner's
     * scope.
     */
    private val offerDetailLauncher = componentCallbacks.registerForActivityResult(offerDetailContract) { result ->
        lifecycleOwner.lifecycleScope.launch {
            // An applied id wins over the favorite id. For example, appliedOfferId 5 and
            // favoriteId 9 give offerId 5 and hasApplied true. A null applied id gives offerId 9
            // and hasApplied null, not false.
            offerListSuccessResult.emit(
                OfferResultParams(
                    offerId = result.appliedOfferId ?: result.favoriteId,
                    isFavorite = result.isFavorite,
                    hasApplied = result.appliedOfferId?.let { true }
                )
            )
        }
    }

    /**
     * Company profile results are ignored.
     */
    private val companyProfileLauncher = componentCallbacks.registerForActivityResult(companyProfileContract) {}

    override fun navigateToOfferDetail(offerItem: OfferListItemUiModel.OfferItem, searchId: Long?) {
        offerDetailLauncher.launch(
            OfferDetailParams.WithId(
                offerId = offerItem.id,
                referer = offerItem.metadata.referer,
                recommender = offerItem.metadata.recommender,
                searchId = searchId,
            )
        )
    }

    override fun navigateToCampaign(campaignLogoUiModel: CampaignLogoUiModel) {
        // A known companyId opens the in-app profile via its SDRN. Otherwise the campaign's
        // companyUrl opens in the browser.
        campaignLogoUiModel.companyId?.let {
            navigateToCompanyProfile(sdrnFactory.companySDRN(it))
        } ?: navigateToCampaign(campaignLogoUiModel.companyUrl)
    }

    override fun navigateToCompanyProfile(companySDRN: CompanySDRN) {
        // This always opens the INFO tab.
        companyProfileLauncher.launch(
            CompanyParams(
                sdrn = companySDRN,
                destination = CompanyTabDestination.INFO,
            )
        )
    }

    /**
     * Browser results are ignored.
     */
    private val browserLauncher = componentCallbacks.registerForActivityResult(browserActivityContract) {}

    override fun navigateToCampaign(url: String) {
        browserLauncher.launch(url)
    }
}
