/*
 * Shows a "my offers" screen with one tab and one swipeable page per section, where each page is
 * either the applications list or the favorites list. MyOffersScreen gets a view model from Koin,
 * built with the initial section, and turns its side effects into navigation calls. MyOffersPage
 * and ScreenTopBar both read the same UiState, so the tab row and the pager always show the same
 * sections in the same order. A tab click or a swipe reports the section to the view model, and
 * the selectedSection in the resulting state drives the pager's scroll position.
 */
package com.zaltafen.myoffers.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.zaltafen.applications.ui.list.ApplicationsListScreen
import com.zaltafen.applications.ui.navigation.ApplicationListVisibilityParam
import com.zaltafen.applications.ui.navigation.ApplicationSearchOffersNavigationDelegate
import com.zaltafen.applications.ui.navigation.ApplicationsListNavigationDelegate
import com.zaltafen.base.compose.components.tabs.IjTab
import com.zaltafen.base.compose.components.tabs.IjTabRow
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldScope
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.base.compose.viewmodel.UiStateHandler
import com.zaltafen.favourite.ui.list.FavoritesScreen
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun MyOffersScreen(
    initialSection: MyOffersSection,
    offerListNavigationDelegate: OfferListNavigationDelegate,
    applicationsListNavigationDelegate: ApplicationsListNavigationDelegate,
    applicationSearchOffersNavigationDelegate: ApplicationSearchOffersNavigationDelegate,
    viewModel: MyOffersViewModel = koinViewModel { parametersOf(initialSection) },
) {
    // The screen scope ties IJScreen and the side-effect handler to this view model, so state and
    // effects come from one source.
    val screenScope = rememberScreenScope(viewModel)

    IJScreen(screenScope, null) { state ->

        ScreenSideEffectHandler(this) {
            // Both side effects go to the applications-list delegate; the offer-list delegate is
            // only handed to the favorites page.
            val appList = applicationsListNavigationDelegate
            when (it) {
                MyOffersSideEffect.NavigateToHiddenApplications ->
                    appList.navigateToHiddenApplications()
                is MyOffersSideEffect.NavigateToUrl -> appList.navigateToUrl(it.url)
            }
        }

        // The section callback is the view model's handler, so selection changes go through state
        // instead of local variables.
        MyOffersPage(
            state = state,
            onAction = viewModel::onActionPerform,
            onSectionSet = viewModel::onSectionSelected,
            applicationsContent = {
                ApplicationsListScreen(
                    params = ApplicationListVisibilityParam.visible(),
                    navigationDelegate = applicationsListNavigationDelegate,
                    applicationSearchOffersNavigationDelegate = applicationSearchOffersNavigationDelegate,
                )
            },
            favoritesContent = {
                FavoritesScreen(
                    offerListNavigationDelegate = offerListNavigationDelegate,
                )
            },
        )
    }
}

@Composable
internal fun MyOffersPage(
    state: UiState<Unit, MyOffersState>,
    onAction: (ScreenAction) -> Unit,
    onSectionSet: (MyOffersSection) -> Unit,
    applicationsContent: @Composable IJScaffoldScope.() -> Unit,
    favoritesContent: @Composable IJScaffoldScope.() -> Unit,
) {
    // The top bar gets the same state as the body, so the tabs and the pager pages stay in step.
    IJScaffold(
        topBar = {
            ScreenTopBar(
                state = state,
                onAction = onAction,
                onSectionSelected = onSectionSet,
            )
        },
    ) {
        // The pager is built only when the state carries data, so sections and selectedSection can
        // be read from it directly.
        UiStateHandler(
            state,
            content = { data ->
                val pagerState = rememberPagerState(
                    initialPage = data.sections.indexOf(data.selectedSection),
                    pageCount = { data.sections.size },
                )

                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("myOffersContent"),
                    beyondViewportPageCount = pagerState.pageCount,
                ) { page ->
                    when (data.sections[page]) {
                        // this@IJScaffold passes the scaffold's scope as the receiver that the
                        // page content lambdas expect.
                        MyOffersSection.Applications -> applicationsContent(this@IJScaffold)
                        MyOffersSection.Favorites -> favoritesContent(this@IJScaffold)
                    }
                }

                LaunchedEffect(data.selectedSection) {
                    // This effect restarts whenever selectedSection changes, for example after a
                    // tab click. With sections [Applications, Favorites], choosing Favorites gives
                    // index 1, and the pager animates to page 1.
                    pagerState.animateScrollToPage(data.sections.indexOf(data.selectedSection))
                }
                LaunchedEffect(pagerState.currentPage) {
                    // A swipe changes currentPage, and that reports the section back to the view
                    // model. After a scroll started by a tab click, this reports the section that
                    // is already selected, so the key of the effect above does not change and it
                    // does not restart.
                    onSectionSet(data.sections[pagerState.currentPage])
                }
            },
        )
    }
}

@Composable
private fun ScreenTopBar(
    state: UiState<Unit, MyOffersState>,
    onAction: (ScreenAction) -> Unit,
    onSectionSelected: (MyOffersSection) -> Unit,
) {
    UiStateHandler(
        state,
        content = { data ->
            ZaltafenTopBar(
                actions = {
                    if (data.showActions && data.actions.isNotEmpty()) {
                        // Each action is shown as an overflow item, and a click passes that same
                        // action object on to the view model's handler.
                        data.actions.forEach { action ->
                            overflowAction(
                                content = { Text(text = action.text) },
                                onClick = { onAction(action) },
                            )
                        }
                    }
                },
                bottomExtraContent = {
                    val selectedIndex = data.sections.indexOf(data.selectedSection)
                    IjTabRow(selectedTabIndex = selectedIndex) {
                        // The tabs follow the order of sections, so a tab's index matches its
                        // pager page. A tab counts as selected when its index equals the index of
                        // selectedSection.
                        data.sections.forEach { section ->
                            IjTab(
                                selected = selectedIndex == data.sections.indexOf(section),
                                onClick = { onSectionSelected(section) },
                                text = {
                                    Text(
                                        text = when (section) {
                                            // The tab labels are picked per section and read from
                                            // string resources.
                                            MyOffersSection.Applications -> stringResource(R.string.my_offers_tab_applications)
                                            MyOffersSection.Favorites -> stringResource(R.string.my_offers_tab_favorites)
                                        },
                                    )
                                },
                            )
                        }
                    }
                },
            ) {}
        },
    )
}
