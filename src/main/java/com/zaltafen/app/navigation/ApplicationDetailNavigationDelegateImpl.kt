/*
 * Opens offer detail from an application's screen and republishes that screen's result on a shared
 * flow. Each result is mapped to an OfferResult and emitted from a coroutine in the component's
 * lifecycle scope.
 */
package com.zaltafen.app.navigation

import android.content.ComponentCallbacks
import com.zaltafen.applications.ui.navigation.ApplicationDetailNavigationDelegate
import com.zaltafen.applications.ui.navigation.ApplicationsNavigationResult
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.ui.extension.lifecycleScope
import com.zaltafen.base.ui.extension.registerForActivityResult
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offer.ui.OfferDetailContract
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class ApplicationDetailNavigationDelegateImpl(
    componentCallbacks: ComponentCallbacks,
    offerDetailContract: OfferDetailContract
) : ApplicationDetailNavigationDelegate {

    /**
     * With default settings the flow has no replay and no buffer, so a result emitted while nobody
     * is collecting is lost.
     */
    val navigationResult = MutableSharedFlow<Any>()

    private val offerLauncher = componentCallbacks.registerForActivityResult(offerDetailContract) { result ->
        componentCallbacks.lifecycleScope().launch {
            navigationResult.emit(
                ApplicationsNavigationResult.OfferResult(
                    appliedOfferId = result.appliedOfferId,
                    favoriteId = result.favoriteId,
                    isFavorite = result.isFavorite
                )
            )
        }
    }

    override fun navigateToOffer(offerId: String, referer: OfferReferer?, recommender: String?) {
        // Referer and recommender may be null and are passed through unchanged.
        offerLauncher.launch(OfferDetailParams.WithId(offerId, referer, recommender))
    }

}
