/*
 * Renders the recommendations page as a scaffold with a fixed title bar. Its body passes uiState
 * to DefaultPageContent, and for the RecommendationsState it yields, it animates between a loading
 * skeleton and the offer list. Section updates, login requests and list interactions are not
 * handled here; they go straight to the callbacks and delegates given by the caller.
 */
package com.zaltafen.recommendations.ui.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.model.TextUiModel
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.topbar.IJPlainTextTopAppBar
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.offerlist.ui.screen.OfferList
import com.zaltafen.offerlist.ui.screen.OfferListDelegate
import com.zaltafen.offerlist.ui.screen.OfferListSkeleton
import com.zaltafen.recommendations.ui.R
import com.zaltafen.recommendations.ui.RecommendationsState

@Composable
internal fun RecommendationsPage(
    uiState: UiState<Unit, RecommendationsState>,
    onSectionsUpdated: (List<OfferListSection>) -> Unit,
    offerListDelegate: OfferListDelegate,
    offerListNavigationDelegate: OfferListNavigationDelegate,
    onLoginRequested: () -> Unit
) {
    IJScaffold(topBar = {
        IJPlainTextTopAppBar(text = TextUiModel.Resource(R.string.recommendations_title))
    }) {
        // AnimatedContent keys only on isLoading, so the transition runs when loading flips;
        // changes to the offer list while loaded recompose without a transition.
        DefaultPageContent(uiState) { state ->
            AnimatedContent(
                targetState = state.isLoading,
                label = "RecommendationsPageState"
            ) { loading ->
                if (loading) {
                    // Eight placeholder rows are shown while loading, whatever number of offers
                    // later arrives.
                    OfferListSkeleton(itemCount = 8)
                } else {
                    // Item actions are dropped through an empty onActionPerformed, and the bottom
                    // padding adds 200 dp of scrollable space below the last item.
                    OfferList(
                        modifier = Modifier,
                        offerListState = state.offerListState,
                        onSectionsUpdated = onSectionsUpdated,
                        onActionPerformed = { },
                        onLoginRequested = onLoginRequested,
                        delegate = offerListDelegate,
                        navigationDelegate = offerListNavigationDelegate,
                        contentPadding = PaddingValues(top = 16.dp, bottom = 200.dp)
                    )
                }
            }
        }
    }
}
