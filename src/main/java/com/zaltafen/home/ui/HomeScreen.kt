/*
 * Composes the home screen from a Koin-supplied view model and a navigation delegate. When the
 * screen starts, it updates segmentation and checks sign-in status. It also refreshes the feed
 * whenever the delegate's homeUpdate flow emits. Inside IJScreen, tagged with a HomeViewed event,
 * it renders HomePage with state from the view model. Each action from the page first goes to the
 * view model's side-effect handler, then is routed to navigation or to the view model.
 */
package com.zaltafen.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.zaltafen.base.compose.lifecycle.OnStart
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.home.domain.event.HomeViewed
import com.zaltafen.home.ui.navigation.HomeNavigationDelegate
import com.zaltafen.home.ui.screen.composable.HomeAction
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.compose.koinViewModel

@Composable
fun HomeScreen(
    viewModel: HomeViewModel = koinViewModel(),
    navigationDelegate: HomeNavigationDelegate,
) {
    OnStart(Unit) {
        viewModel.updateSegmentation()
        viewModel.checkSignInStatus()
    }

    // Keyed on navigationDelegate, so collection restarts if a different delegate is passed;
    // launchIn(this) ties it to the effect's scope, which is cancelled when this composable leaves
    // composition.
    LaunchedEffect(navigationDelegate) {
        navigationDelegate.homeUpdate
            .onEach {
                viewModel.refreshFeed()
            }.launchIn(this)
    }

    IJScreen(
        screenScope = rememberScreenScope(viewModel),
        screen = HomeViewed(),
    ) { uiState ->
        HomePage(
            uiState = uiState,
            onSectionsUpdated = viewModel::updateSections,
            offerListDelegate = viewModel,
            offerListNavigationDelegate = navigationDelegate,
            onSearchBarRequested = navigationDelegate::navigateToSearchForm,
            loginRequested = viewModel::onLoginRequest,
        ) { action ->
            viewModel.handleActionPerformedSideEffect(action)
            // Most branches compare alias rather than type, so Edit and Add share one route;
            // ShowMore is matched by type because its nextId is needed, and unmatched actions get
            // only the side effect.
            when {
                action.alias == HomeAction.SearchPreferencesEdit.alias ||
                    action.alias == HomeAction.SearchPreferencesAdd.alias ->
                    {
                        navigationDelegate.navigateToSearchPreferences()
                    }
                action.alias == HomeAction.SearchPreferencesClose.alias ->
                    {
                        viewModel.onCloseSearchPreferencesRequested()
                    }
                action is HomeAction.SearchPreferencesShowMore ->
                    navigationDelegate.navigateToOffersBySearchPreferences(action.nextId)

                action.alias == HomeAction.Recommendations.alias -> {
                    navigationDelegate.navigateToRecommendations()
                }
                action.alias == HomeAction.LastAlert.alias -> {
                    navigationDelegate.navigateToAlerts()
                }
            }
        }
    }
}
