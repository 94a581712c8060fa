/*
 * Shows the recommendations section of the application list by passing the section's offer list
 * state to the shared OfferList composable. The login, section-update and offer-event callbacks go
 * straight through, and actions reported by OfferList are dropped.
 */
package com.zaltafen.applications.ui.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.offerlist.ui.screen.OfferList
import com.zaltafen.offerlist.ui.screen.OfferListDelegate
import com.zaltafen.offerlist.ui.screen.OfferListEvent
import com.zaltafen.offerlist.ui.screen.rememberOfferListStaticScrollState

/**
 * onOfferEvent defaults to a no-op, so callers that don't handle offer events can leave it out.
 */
@Composable
fun ApplicationListRecommendations(
    item: ApplicationUiItem.RecommendationsSection,
    modifier: Modifier = Modifier,
    loginRequested: () -> Unit,
    onSectionsUpdated: (sections: List<OfferListSection>) -> Unit,
    offerListDelegate: OfferListDelegate,
    navigationDelegate: OfferListNavigationDelegate,
    onOfferEvent: (OfferListEvent) -> Unit = {},
) {
    // The scroll state is created here and not taken from the caller, so this section owns its own
    // scroll position.
    val scrollState = rememberOfferListStaticScrollState()

    // Padding is fixed at 16dp horizontally and 8dp vertically, and the empty onActionPerformed
    // lambda ignores any action result.
    OfferList(
        modifier = modifier,
        offerListState = item.recommendations,
        onSectionsUpdated = onSectionsUpdated,
        onActionPerformed = {},
        onLoginRequested = loginRequested,
        delegate = offerListDelegate,
        navigationDelegate = navigationDelegate,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        scrollState = scrollState,
        onEvent = onOfferEvent,
    )
}
