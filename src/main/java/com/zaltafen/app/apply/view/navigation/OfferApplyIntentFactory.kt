/*
 * Builds the apply-screen intent from separate arguments for callers that do not use the Activity
 * Result API. It packs them into OfferApplyParams and delegates to
 * OfferApplyContract.createIntent, so this intent matches the one the contract launches. Only an
 * Intent comes back, so this path returns no typed result.
 */
package com.zaltafen.app.apply.view.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.base.referrer.OfferReferer

@Deprecated(
    message = "Use an Activities ActivityResultContract instead",
)
class OfferApplyIntentFactory(
    private val offerApplyContract: OfferApplyContract,
) {

    fun buildIntent(
        context: Context,
        offerId: String,
        offerTitle: String,
        referer: OfferReferer?,
        recommender: String?,
        hasPersonalCvModule: Boolean,
    ): Intent {
        return offerApplyContract.createIntent(
            context = context,
            input = OfferApplyParams(
                offerId = offerId,
                offerTitle = offerTitle,
                referer = referer,
                recommender = recommender,
                hasPersonalCvModule = hasPersonalCvModule,
            ),
        )
    }
}
