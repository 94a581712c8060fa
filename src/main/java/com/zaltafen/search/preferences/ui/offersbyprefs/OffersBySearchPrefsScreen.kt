/*
 * Shows the offers-by-search-preferences screen. IJScreen, scoped to the view model, supplies a UI
 * state that OffersBySearchPrefsPage renders. The page's callbacks for section updates, loading
 * more items and login requests go back to that same model.
 */
package com.zaltafen.search.preferences.ui.offersbyprefs

import androidx.compose.runtime.Composable
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.search.preferences.domain.events.OffersBySearchPrefsViewed
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * By default the model comes from Koin with params as its injection parameter, so a caller can
 * pass its own model instead.
 */
@Composable
fun OffersBySearchPrefsScreen(
  params: OffersBySearchPrefsParams,
  navigationDelegate: OfferListNavigationDelegate,
  model: OffersBySearchPrefsViewModel = koinViewModel { parametersOf(params) }
) {
  // The model is passed both for its method callbacks and as the page's offer-list delegate.
  IJScreen(
    screenScope = model.rememberScreenScope(),
    screen = OffersBySearchPrefsViewed()
  ) { uiState ->
    OffersBySearchPrefsPage(
      uiState = uiState,
      onSectionsUpdated = model::onSectionsUpdated,
      offerListDelegate = model,
      offerListNavigationDelegate = navigationDelegate,
      onLoadMoreItems = model::loadMore,
      loginRequested = model::onLoginRequest
    )
  }
}
