/*
 * Chooses the home screen intent from the experiment flags, opening recommendations when that
 * segment is active and the default offer list otherwise.
 */
package com.zaltafen.app.home

import android.content.Context
import android.content.Intent
import com.zaltafen.app.offerlist.view.activity.phone.OfferListActivity
import com.zaltafen.recommendations.ui.RecommendationsActivity
import javax.inject.Inject

class HomeIntentProvider @Inject constructor(private val homeExperiment: HomeExperiment) {

    fun buildHomeIntent(context: Context): Intent {
        return when {
            // Only the recommendations flag is checked here, so users in the mixed-home segments
            // still get the offer list intent.
            homeExperiment.isExperimentActive ->
                RecommendationsActivity.buildIntent(context)
            else -> OfferListActivity.buildDefaultIntent(context)
        }
    }
}
