/*
 * Builds the launch Intent for the aggregator offer detail screen by delegating to the activity's
 * companion builder, which packs the params as an extra.
 */
package com.zaltafen.app.aggregatorofferdetail.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferActivity
import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferDetailParams

class AggregatorOfferDetailIntentFactory {

    fun buildIntent(context: Context, params: AggregatorOfferDetailParams): Intent {
        return AggregatorOfferActivity.buildIntent(context, params)
    }
}
