/*
 * Links the application detail screen to the offer detail screen. navigateToOffer starts the offer
 * screen through a launcher that is registered when this object is built. The offer screen's
 * result comes back as an OfferResult on navigationResult, emitted in the component's lifecycle
 * scope.
 */
package com.zaltafen.app.applications.view.detail

import android.content.ComponentCallbacks

import androidx.activity.result.ActivityResultLauncher

import com.zaltafen.app.offerdetail.view.navigation.OfferDetailContract
import com.zaltafen.applications.ui.navigation.ApplicationDetailNavigationDelegate
import com.zaltafen.applications.ui.navigation.ApplicationsNavigationResult
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.ui.extension.lifecycleScope
import com.zaltafen.base.ui.extension.registerForActivityResult
import com.zaltafen.offer.ui.model.OfferDetailParams

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ApplicationDetailNavigationDelegateImpl(
    componentCallbacks: ComponentCallbacks,
    offerDetailContract: OfferDetailContract,
) : ApplicationDetailNavigationDelegate {

    /**
     * The flow is created with no replay, so a result emitted while nothing is collecting is lost.
     */
    val navigationResult = MutableSharedFlow<ApplicationsNavigationResult>()

    private val offerLauncher: ActivityResultLauncher<OfferDetailParams> =
        componentCallbacks.registerForActivityResult(offerDetailContract) {
            // emit is a suspending call, so the result callback starts a coroutine to send it.
            componentCallbacks.lifecycleScope().launch {
                navigationResult.emit(ApplicationsNavigationResult.OfferResult(it.appliedOfferId, it.favoriteId, it.isFavorite))
            }
        }

    override fun navigateToOffer(offerId: String, referer: OfferReferer?, recommender: String?) {
        offerLauncher.launch(
            OfferDetailParams.WithId(offerId, referer, recommender),
        )
    }
}
