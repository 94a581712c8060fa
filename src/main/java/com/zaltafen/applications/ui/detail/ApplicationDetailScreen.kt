/*
 * Shows the detail screen for one application. The entry composable gets a view model keyed by the
 * application id, sends its navigation side effects to the right delegates, and gives its UI state
 * and callbacks to a stateless page. The page wraps its content in a scaffold with a top bar. It
 * picks the loading view or the detail content based on the state's subtype. User actions go back
 * to the view model as method references, and navigation requests return here as side effects.
 */
package com.zaltafen.applications.ui.detail

import androidx.compose.runtime.Composable
import com.zaltafen.applications.ui.MyApplicationsDetailViewed
import com.zaltafen.applications.ui.navigation.ApplicationDetailNavigationDelegate
import com.zaltafen.applications.ui.navigation.ApplicationSearchOffersNavigationDelegate
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * By default Koin builds the model with applicationId as its parameter, so callers usually pass
 * only the id and the three delegates.
 */
@Composable
fun ApplicationDetailScreen(
    applicationId: String,
    model: ApplicationDetailViewModel = koinViewModel { parametersOf(applicationId) },
    navigationDelegate: ApplicationDetailNavigationDelegate,
    applicationSearchOffersNavigationDelegate: ApplicationSearchOffersNavigationDelegate,
    offerListNavigationDelegate: OfferListNavigationDelegate
) {
    // The screen scope is remembered for this model, and IJScreen passes the current uiState into
    // the lambda below.
    IJScreen(
        screenScope = rememberScreenScope(model),
        screen = MyApplicationsDetailViewed()
    ) { uiState ->

        ScreenSideEffectHandler { sideEffect ->
            when (sideEffect) {
                is ApplicationDetailSideEffect.Navigation.Offer ->
                    navigationDelegate.navigateToOffer(
                        sideEffect.offerId,
                        sideEffect.referer,
                        sideEffect.recommender
                    )
                is ApplicationDetailSideEffect.Navigation.Search ->
                    applicationSearchOffersNavigationDelegate.navigateToSearch(sideEffect.params)
            }
        }
        // Method references keep the page independent of the view model type, so it works with any
        // callbacks of matching shape.
        ApplicationDetailPage(
            uiState = uiState,
            offerListNavigationDelegate = offerListNavigationDelegate,
            onOfferNavigationRequested = model::onOfferNavigationRequested,
            onSimilarOffersRequest = model::onSimilarOffersRequest,
            onOfferRecommendationsLoaded = model::onOfferRecommendationsLoaded,
            onOfferRecommendedNavigationRequest = model::onOfferRecommendedNavigationRequest
        )
    }
}

/**
 * Stateless: everything shown comes from uiState, and every user action leaves only through the
 * callbacks.
 */
@Composable
fun ApplicationDetailPage(
    uiState: UiState<Unit, ApplicationDetailState>,
    offerListNavigationDelegate: OfferListNavigationDelegate,
    onOfferNavigationRequested: () -> Unit,
    onSimilarOffersRequest: () -> Unit,
    onOfferRecommendationsLoaded: (List<OfferListItemUiModel.OfferItem>) -> Unit,
    onOfferRecommendedNavigationRequest: (OfferListItemUiModel.OfferItem) -> Unit
) {
    IJScaffold(
        topBar = { ApplicationDetailTopBar() }
    ) {
        // The content lambda only receives an ApplicationDetailState. The rest of UiState is
        // handled by DefaultPageContent.
        DefaultPageContent(
            uiState = uiState,
            content = { state ->
                when (state) {
                    is ApplicationDetailState.Detail -> {
                        // All four callbacks and the offer list delegate are passed down
                        // unchanged.
                        ApplicationDetailContent(
                            applicationDetailState = state,
                            offerListNavigationDelegate = offerListNavigationDelegate,
                            onOfferNavigationRequested = onOfferNavigationRequested,
                            onSimilarOffersRequest = onSimilarOffersRequest,
                            onOfferRecommendationsLoaded = onOfferRecommendationsLoaded,
                            onOfferRecommendedNavigationRequest = onOfferRecommendedNavigationRequest
                        )
                    }
                    // Loading has no payload, so it is matched as a single value rather than by
                    // type.
                    ApplicationDetailState.Loading ->
                        ApplicationDetailLoadingContent()
                }
            }
        )
    }
}
