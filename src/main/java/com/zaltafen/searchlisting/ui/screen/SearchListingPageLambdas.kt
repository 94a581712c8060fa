/*
 * Defines two composable lambdas as top-level values: an internal network error page and a private
 * preview of SearchListingPage. The error page stacks a padded back icon above the shared network
 * error page, and sends retry to whichever screen scope is current where the lambda is composed.
 * The preview builds a SearchListingState with sample search text, the preview offer list state
 * and loading set to true, then wraps it with asSuccess. It passes no-op delegates and empty
 * callbacks, so the page renders without navigation or real data. The file-level opt-in covers
 * experimental foundation APIs for all code here.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.zaltafen.searchlisting.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.alerts.ui.listing.AlertListingNavigationDelegateNoOp
import com.zaltafen.base.compose.components.statepage.NetworkErrorStatePage
import com.zaltafen.base.compose.scaffold.TopBarNavigationBackIcon
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.LocalScreenScope
import com.zaltafen.base.compose.viewmodel.asSuccess
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegateNooP
import com.zaltafen.offerlist.ui.screen.OfferListDelegateNooP
import com.zaltafen.offerlist.ui.screen.offerListStatePreview
import com.zaltafen.searchlisting.ui.SearchListingState

/**
 * Network error state with a back navigation icon; retrying is delegated to the current screen scope.
 */
internal val networkErrorPageContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding is set on top, start and end only, so the error page follows directly below the
        // icon row.
        Row(
            modifier = Modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Called without arguments, so any click handling comes from its own defaults, not
            // from this lambda.
            TopBarNavigationBackIcon()
        }
        // Read during composition, so the result depends on the scope provided around the
        // composition site, not where the lambda is defined.
        val scope = LocalScreenScope.current
        // The bound reference captures that scope instance.
        NetworkErrorStatePage(scope::onRetry)
    }
}

/**
 * SearchListingPage preview
 */
private val searchListingPagePreview: @Composable () -> Unit = {
    val state = SearchListingState(
        searchText = "Bananero en California",
        offerListState = offerListStatePreview,
        loading = true
    )
    SearchListingPage(
        uiState = state.asSuccess(),
        ijScaffoldState = rememberIJScaffoldState(),
        offerListDelegate = OfferListDelegateNooP,
        onSectionsUpdated = {},
        offerListNavigationDelegate = OfferListNavigationDelegateNooP,
        onLoadMoreItems = {},
        onNavigateToHome = {},
        onNavigateToLogin = {},
        onSearchBarRequested = {},
        onFiltersRequested = {},
        onOrderRequested = {},
        onActionPerformed = {},
        onSearchWithRadiusClicked = {},
        onSearchWithRadiusRequested = {},
        onMapLoaded = {},
        onAiTooltipClicked = {},
        onKeywordNormalizationUpdated = { _, _ -> },
        alertListingNavigationDelegate = AlertListingNavigationDelegateNoOp
    )
}
