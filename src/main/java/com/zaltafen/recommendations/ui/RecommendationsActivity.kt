/*
 * Hosts the recommendations Compose screen in an activity. Callers launch it through buildIntent.
 * On construction it resolves an offer-list navigation delegate from the activity's Koin scope,
 * passing itself as a parameter. onCreate hands that delegate to the screen. The file-wide opt-in
 * permits the internal Koin API behind getKoinScope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.zaltafen.recommendations.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.recommendations.ui.screen.RecommendationsScreen
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

internal class RecommendationsActivity : BaseUiActivity() {
    companion object {
        /**
         * The intent carries no extras.
         */
        fun buildIntent(context: Context): Intent {
            return Intent(context, RecommendationsActivity::class.java)
        }
    }

    // Resolved eagerly when the activity is constructed
    private val navigationDelegate: OfferListNavigationDelegate =
        getKoinScope().get<OfferListNavigationDelegate> { parametersOf(this) }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        // Keeps a named reference so the content lambda reads the delegate from this activity.
        val activity = this
        setZaltafenContent {
            RecommendationsScreen(
                offerListNavigationDelegate = activity.navigationDelegate,
            )
        }
    }
}
