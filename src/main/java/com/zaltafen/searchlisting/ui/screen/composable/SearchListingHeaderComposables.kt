/*
 * Holds composable lambdas for the search listing header: a sample header built from fixed state
 * with no-op callbacks, three styled texts for the AI filter (title, body and button label), and
 * wrappers around the sample. The private lambdas nest in this order: previewProvider supplies a
 * bottom sheet state through LocalIjBottomSheetState, previewSurface draws a Surface, and
 * previewState draws SearchListingHeader inside it. The file-level opt-in allows experimental
 * foundation APIs here.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.zaltafen.searchlisting.ui.screen.composable

import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.stringResource

import com.zaltafen.base.compose.components.bottomsheet.LocalIjBottomSheetState
import com.zaltafen.base.compose.components.bottomsheet.rememberIjBottomSheetState
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.searchlisting.ui.R
import com.zaltafen.searchlisting.ui.SearchListingState

object SearchListingHeaderComposables {

    /**
     * The state has a keyword, a radius of 10 on otherwise empty filters, a filters count of 3 and
     * alert eligibility; every callback is empty, so interaction changes nothing.
     */
    private val previewState: @Composable () -> Unit = {
        SearchListingHeader(
            state = SearchListingState(
                keyword = "Bananero en California",
                appliedFilters = Filters.empty.copy(
                    radius = 10
                ),
                filtersCount = 3,
                isEligibleForAutomaticAlertCreation = true
            ),
            onNavigateToHome = {},
            onSearchBarRequested = {},
            onFiltersRequested = {},
            onOrderRequested = {},
            onSearchWithRadiusClicked = {},
            onSearchWithRadiusRequested = {},
            onMapLoaded = {},
            onAiTooltipClicked = {}
        )
    }

    /**
     * Title and body both use onSurfaceInverse, with headline2 and body2 styles; the button label
     * below differs only in using primaryInverse.
     */
    internal val aiFilterTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.search_listing_ai_filter_title),
            color = ZaltafenTheme.colors.onSurfaceInverse,
            style = ZaltafenTheme.typography.headline2
        )
    }

    internal val aiFilterText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.search_listing_ai_filter_text),
            color = ZaltafenTheme.colors.onSurfaceInverse,
            style = ZaltafenTheme.typography.body2
        )
    }

    internal val aiFilterButton: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.search_listing_ai_filter_button),
            color = ZaltafenTheme.colors.primaryInverse,
            style = ZaltafenTheme.typography.body2
        )
    }

    private val previewSurface: @Composable () -> Unit = {
        Surface {
            previewState()
        }
    }

    /**
     * This is the outermost wrapper, so the bottom sheet state it provides is visible to the
     * Surface and the header drawn inside it.
     */
    private val previewProvider: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalIjBottomSheetState provides rememberIjBottomSheetState(),
            content = previewSurface
        )
    }
}
