/*
 * Shows the home screen as a scaffold whose header collapses and expands with the offer feed as it
 * scrolls. The header position is held in a float state that a nested scroll connection changes
 * before the feed scrolls, and the header reads it back as a 0 to 1 progress value. The same lazy
 * list state goes to the feed and to the connection, so the connection can tell when the feed is
 * at its top. The user name and the login button come from the UI state only when it is a success.
 */
package com.zaltafen.home.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.FabPosition
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.fabbutton.FABButton
import com.zaltafen.base.compose.components.fabbutton.FABButtonDefaults
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.home.ui.screen.composable.HomeHeader
import com.zaltafen.home.ui.screen.composable.HomeOfferListSkeleton
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.model.OfferListSectionAction
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.offerlist.ui.screen.OfferList
import com.zaltafen.offerlist.ui.screen.OfferListDelegate
import com.zaltafen.offerlist.ui.screen.rememberOfferListLazyScrollState

@Composable
internal fun HomePage(
    uiState: UiState<Unit, HomeState>,
    onSectionsUpdated: (List<OfferListSection>) -> Unit,
    offerListDelegate: OfferListDelegate,
    offerListNavigationDelegate: OfferListNavigationDelegate,
    onSearchBarRequested: () -> Unit,
    loginRequested: () -> Unit,
    onActionPerformed: (OfferListSectionAction) -> Unit,
) {
    // This state is also handed to OfferList below, so canScrollBackward here reflects the real
    // position of the feed.
    val lazyListState = rememberLazyListState()
    // The header offset runs from 0 when fully expanded down to this negative value when fully
    // collapsed.
    val headerHeightPx = -360f
    val headerOffsetPx = remember { mutableFloatStateOf(0f) }
    // Dividing two negatives gives a positive fraction, for example an offset of -90 gives 0.25
    // and -360 gives 1; the clamp keeps the value within 0 to 1.
    val headerProgress by remember {
        derivedStateOf {
            (headerOffsetPx.floatValue / headerHeightPx).coerceIn(0f, 1f)
        }
    }

    // The header collapses before the list scrolls, and expands again only once the list is back at its top.
    val nestedScrollConnection = remember(lazyListState) {
        object : NestedScrollConnection {
            /**
             * Only the pre-scroll phase is handled, and the returned Offset is the part of the
             * drag kept for the header, so whatever remains still reaches the list.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                val atTop = !lazyListState.canScrollBackward

                return when {
                    // A downward drag at the list top expands the header, for example an offset of
                    // -100 with a delta of 150 is capped at 0, so 100 is consumed and 50 passes
                    // on.
                    delta > 0f && atTop && headerOffsetPx.floatValue < 0f -> {
                        val newOffset = (headerOffsetPx.floatValue + delta).coerceAtMost(0f)
                        val consumed = newOffset - headerOffsetPx.floatValue
                        headerOffsetPx.floatValue = newOffset
                        Offset(0f, consumed)
                    }

                    // An upward drag collapses the header first, for example an offset of -300
                    // with a delta of -100 stops at -360, so -60 is consumed and -40 scrolls the
                    // list.
                    delta < 0f && headerOffsetPx.floatValue > headerHeightPx -> {
                        val newOffset = (headerOffsetPx.floatValue + delta).coerceAtLeast(headerHeightPx)
                        val consumed = newOffset - headerOffsetPx.floatValue
                        headerOffsetPx.floatValue = newOffset
                        Offset(0f, consumed)
                    }

                    else -> Offset.Zero
                }
            }
        }
    }

    // The nested scroll modifier on the scaffold routes scroll deltas from the feed through the
    // connection before the feed itself uses them.
    IJScaffold(
        modifier = Modifier.nestedScroll(nestedScrollConnection),
        topBar = {
            val userName = if (uiState is UiState.Success) uiState.state.userName else null
            HomeHeader(
                progress = headerProgress,
                userName = userName,
                onSearchBarRequested = onSearchBarRequested,
            )
        },
        floatingActionButton = {
            AnimatedVisibility(
                visible = uiState is UiState.Success && !uiState.state.isUserLoggedIn,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Tapping the button calls the same login callback that OfferList receives as
                // onLoginRequested.
                FABButton(
                    onClick = loginRequested,
                    text = { Text("Crea tu perfil") },
                    colors = FABButtonDefaults.Color.secondaryColors(),
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
    ) {
        DefaultPageContent(uiState) { homeState ->
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // While the home state is loading, a skeleton takes the place of the feed, so
                // OfferList and its scroll state are not composed.
                if (homeState.isLoading) {
                    HomeOfferListSkeleton()
                } else {
                    Box(contentAlignment = Alignment.TopStart) {
                        OfferList(
                            offerListState = homeState.feedState,
                            onSectionsUpdated = onSectionsUpdated,
                            onActionPerformed = onActionPerformed,
                            onLoginRequested = loginRequested,
                            delegate = offerListDelegate,
                            navigationDelegate = offerListNavigationDelegate,
                            contentPadding = PaddingValues(bottom = 200.dp, top = 16.dp),
                            scrollState = rememberOfferListLazyScrollState(lazyListState),
                        )
                    }
                }
            }
        }
    }
}
