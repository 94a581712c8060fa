/*
 * Entry composable for recommendations: it takes the view model from Koin by default, registers
 * the RecommendationsViewed screen event through IJScreen and wires the view model into the page.
 */
package com.zaltafen.recommendations.ui.screen

import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.recommendations.ui.RecommendationsViewModel
import com.zaltafen.recommendations.ui.event.RecommendationsViewed
import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun RecommendationsScreen(
    model: RecommendationsViewModel = koinViewModel(),
    offerListNavigationDelegate: OfferListNavigationDelegate
) {
    // The view model supplies the screen scope, the list delegate, section updates and login
    // requests; only navigation comes from the caller.
    IJScreen(screenScope = rememberScreenScope(model), screen = RecommendationsViewed()) { uiState ->
        RecommendationsPage(
            uiState = uiState,
            onSectionsUpdated = model::onSectionsUpdated,
            offerListDelegate = model,
            offerListNavigationDelegate = offerListNavigationDelegate,
            onLoginRequested = model::onLoginRequest
        )
    }
}
