/*
 * Draws the header of a search listing screen: a card that holds the search bar and a row of chip
 * buttons for filters, ordering and, when enabled, the search radius. SearchListingHeader reads
 * SearchListingState for its tint, counts, loading flag and radius, and passes every user action
 * out through the lambdas it receives, so the caller owns navigation and state changes. The radius
 * chip opens a bottom sheet through the sheet state from localIjBottomSheetState, and the radius
 * picked there goes back through onSearchWithRadiusRequested. ChipButton is the shared chip layout
 * with an optional icon and count badge. The file-level opt-in covers the experimental basic
 * tooltip state API.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.zaltafen.searchlisting.ui.screen.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberBasicTooltipState
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.material.Badge
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.bottomsheet.localIjBottomSheetState
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.chip.IjChip
import com.zaltafen.base.compose.components.chip.IjChipDesign
import com.zaltafen.base.compose.components.chip.IjChipIntent
import com.zaltafen.base.compose.components.chip.IjChipSize
import com.zaltafen.base.compose.components.chip.IjChipState
import com.zaltafen.base.compose.components.tooltip.IjTooltipBox
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.filled.Order
import com.zaltafen.base.compose.icons.ijicons.outlined.Filter
import com.zaltafen.base.compose.statusbar.ApplyStatusBarColor
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim5
import com.zaltafen.filters.ui.detail.distance.FacetsDistanceRadioBottomSheet
import com.zaltafen.filters.ui.model.CityLocation
import com.zaltafen.maps.ui.model.radiusRange
import com.zaltafen.maps.ui.model.radiusValues
import com.zaltafen.searchlisting.ui.R
import com.zaltafen.searchlisting.ui.SearchListingState

import kotlinx.coroutines.launch

/**
 * Stateless apart from tooltipState, which defaults to a remembered instance; a caller that passes
 * its own can show or dismiss the tooltip from outside this composable.
 */
@Composable
fun SearchListingHeader(
    state: SearchListingState,
    tooltipState: BasicTooltipState = rememberBasicTooltipState(),
    elevation: Dp = 0.dp,
    onNavigateToHome: () -> Unit,
    onSearchBarRequested: () -> Unit,
    onFiltersRequested: () -> Unit,
    onOrderRequested: () -> Unit,
    onSearchWithRadiusClicked: () -> Unit,
    onSearchWithRadiusRequested: (Int) -> Unit,
    onMapLoaded: () -> Unit,
    onAiTooltipClicked: () -> Unit,
) {
    // With AI search parameters, the status bar gets the same dimmed tertiary colour as the column
    // background set below, so both read as one surface; the flag passed alongside it is true only
    // when the system is not in dark mode.
    if (state.isSearchByAiParams) {
        ApplyStatusBarColor(ZaltafenTheme.colors.tertiary.getDim5(), !ZaltafenTheme.isSystemDark)
    }
    Card(
        modifier = Modifier.background(color = ZaltafenTheme.colors.surface),
        shape = RectangleShape,
        elevation = elevation,
    ) {
        // Background comes before padding in the modifier chain, so the tint also fills the 16dp
        // padded area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = when {
                        state.isSearchByAiParams -> ZaltafenTheme.colors.tertiary.getDim5()
                        else -> Color.Transparent
                    },
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The bar receives only the home and search callbacks; filters, order and radius are
            // handled by the chips below.
            SearchListingHeaderBar(state, onNavigateToHome, onSearchBarRequested)
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                verticalAlignment = Alignment.Top,
            ) {
                // The tooltip wraps only the filters chip, so that chip is its anchor. Its action
                // button dismisses the tooltip before calling onAiTooltipClicked, which leaves it
                // closed even if the callback navigates away. The lambda is remembered with both
                // values as keys, so it is rebuilt only when one of them changes.
                IjTooltipBox(
                    title = { Text(text = "Pitch numéro 5") },
                    supportingText = { Text(text = "Pitch numéro 6") },
                    state = tooltipState,
                    icon = {
                        IJTextButton(text = { Text(text = "Pitch numéro 7") }, onClick = remember(tooltipState, onAiTooltipClicked) {
                            {
                                tooltipState.dismiss()
                                onAiTooltipClicked()
                            }
                        })
                    },
                ) {
                    // The badge shows filtersCount when it is positive. Unlike the other chips,
                    // this one stays enabled while loading.
                    ChipButton(
                        text = stringResource(R.string.search_listing_filters_cta),
                        count = state.filtersCount,
                        filledIcon = IjIcons.Outlined.Filter,
                        onClick = remember(onFiltersRequested) { { onFiltersRequested() } },
                    )
                }
                // A count of 0 means no badge. The chip is disabled while state.loading is true.
                ChipButton(
                    text = stringResource(R.string.search_listing_order_cta),
                    count = 0,
                    filledIcon = IjIcons.Filled.Order,
                    enabled = state.loading.not(),
                    onClick = remember(onOrderRequested) { { onOrderRequested() } },
                )
                // The sheet state and coroutine scope are read only inside this branch, so they
                // exist only while the radius chip is shown.
                if (state.shouldShowRadius) {
                    val sheetState = localIjBottomSheetState.current
                    val scope = rememberCoroutineScope()

                    ChipButton(
                        enabled = state.loading.not(),
                        text = if (state.appliedFilters.radius == 0) {
                            stringResource(R.string.search_listing_radius_km_zero)
                        } else {
                            stringResource(
                                R.string.search_listing_radius_km,
                                state.appliedFilters.radius.toString()
                            )
                        },
                        count = 0,
                        filledIcon = null,
                        onClick = remember(
                            onSearchWithRadiusClicked,
                            scope,
                            sheetState,
                            state,
                            onMapLoaded,
                            onSearchWithRadiusRequested
                        ) {
                            {
                                // The click is reported before the sheet opens. Within one
                                // launched coroutine the sheet is hidden and then shown with new
                                // content, so whatever it held before is closed first. The
                                // remember keys include state, so the lambda is rebuilt when state
                                // changes and reads the current radius and location.
                                onSearchWithRadiusClicked()
                                scope.launch {
                                    sheetState.hide()
                                    sheetState.show {
                                        FacetsDistanceRadioBottomSheet(
                                            initialIndex = state.appliedFilters.radius.run {
                                                radiusValues.indexOf(this)
                                            },
                                            listOfValues = radiusValues,
                                            valueRange = radiusRange,
                                            steps = radiusValues.size,
                                            location = state.autocompleteLocationByCity?.let {
                                                CityLocation(
                                                    it.cityId,
                                                    it.latitude,
                                                    it.longitude
                                                )
                                            },
                                            onMapClick = onMapLoaded,
                                            onRadioSelected = remember(
                                                scope,
                                                sheetState,
                                                onSearchWithRadiusRequested
                                            ) {
                                                { radius ->
                                                    scope.launch {
                                                        // The hide is launched without waiting for it, so
                                                        // the search request on the next line starts while
                                                        // the sheet is still closing.
                                                        sheetState.hide()
                                                    }
                                                    onSearchWithRadiusRequested(radius)
                                                }
                                            },
                                        )
                                    }
                                }
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Draws one outlined primary chip, always in IjChipState.Pressed, with an optional 16dp leading
 * icon and an optional count badge; enabled defaults to true.
 */
@Composable
private fun ChipButton(
    text: String,
    count: Int,
    filledIcon: ImageVector?,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Box(contentAlignment = Alignment.TopStart) {
        // The 4dp top and end padding moves the chip away from the outer box's top-right corner,
        // where the badge is aligned, so the badge overlaps the chip's corner.
        Box(modifier = Modifier.padding(top = 4.dp, end = 4.dp), contentAlignment = Alignment.TopStart) {
            IjChip(
                size = IjChipSize.Medium,
                intent = IjChipIntent.Primary,
                design = IjChipDesign.Outlined,
                state = IjChipState.Pressed,
                enabled = enabled,
                onClick = onClick,
                leading = filledIcon?.let {
                    {
                        // The icon has a null content description, so the chip's text is what
                        // describes it.
                        Icon(
                            it,
                            null,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                },
                content = { Text(text = text) }
            )
        }
        // Only a positive count shows a badge; zero or a negative count shows none.
        if (count > 0) {
            Badge(
                modifier = Modifier.align(Alignment.TopEnd),
                backgroundColor = ZaltafenTheme.colors.secondary,
                contentColor = ZaltafenTheme.colors.onSecondary
            ) {
                // Large counts stay on one line and are cut off with an ellipsis when the badge is
                // too narrow.
                Text(
                    count.toString(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ZaltafenTheme.typography.overline,
                )
            }
        }
    }
}
