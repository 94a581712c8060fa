/*
 * Renders a filters screen from a UiState holding FiltersState. The screen has a chip strip of
 * current selections, a scrollable list of facet rows, and a bottom bar with clear and apply
 * buttons. Data flows one way: state comes in, and every user action goes back out through the
 * lambda parameters, keyed by FilterType wherever a facet is involved. FacetRow draws a single
 * facet and animates its title and subtitle colors from the facet's enabled and selected flags.
 * The caller supplies the LazyListState, so the list's scroll position lives with whoever holds
 * that state rather than inside this page.
 */
package com.zaltafen.filters.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.chip.IjChip
import com.zaltafen.base.compose.components.chip.IjChipDesign
import com.zaltafen.base.compose.components.chip.IjChipIntent
import com.zaltafen.base.compose.components.chip.IjChipSize
import com.zaltafen.base.compose.components.chip.IjChipState
import com.zaltafen.base.compose.components.chip.IjChipTrailingIcon
import com.zaltafen.base.compose.components.loading.FullScreenLoading
import com.zaltafen.base.compose.components.loading.LinearLoadingIndicator
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim1
import com.zaltafen.base.compose.theme.dim3
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.ui.model.FacetUiModel
import com.zaltafen.filters.ui.model.FiltersState

/**
 * Stateless page: it reads FiltersState and reports taps through the callbacks. The content lambda
 * passed to DefaultPageContent receives the FiltersState used below.
 */
@Composable
fun FiltersListPage(
    uiState: UiState<Unit, FiltersState>,
    lazyListState: LazyListState,
    onFacetRemove: (FilterType) -> Unit,
    onFacetClick: (FilterType) -> Unit,
    onClearFilters: () -> Unit,
    onApplyFilters: () -> Unit
) {
    IJScaffold(
        topBar = {
            Text(text = stringResource(id = R.string.jobs_feed_filters_page_title))
        }
    ) {
        DefaultPageContent(
            uiState = uiState
        ) { filtersState ->
            if (filtersState.loading && filtersState.facets.isEmpty()) {
                // The full-screen spinner appears only while loading with no facets yet. Once
                // facets exist, a reload keeps the list on screen and shows the thin indicator
                // further down instead.
                FullScreenLoading()
            } else {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) gives this Box all the height left over after the button row. The
                    // buttons stay pinned to the bottom while only the list scrolls.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = lazyListState,
                            contentPadding = PaddingValues(vertical = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // The chips sit inside one list item, so they scroll away together
                            // with the facet rows. For example, facets with selection texts "",
                            // "Remote" and "" produce this item holding a single chip for the
                            // second facet.
                            if (filtersState.facets.any { it.selectedItemsText.isNotBlank() }) {
                                item {
                                    FlowRow(
                                        modifier = Modifier
                                            .padding(horizontal = 16.dp)
                                            .padding(top = 16.dp),
                                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                                        verticalArrangement = Arrangement.spacedBy(8.dp),
                                    ) {
                                        filtersState.facets.filter { it.selectedItemsText.isNotEmpty() }
                                            .forEach {
                                                // Each chip is drawn in the Pressed state to mark it
                                                // as active. Only the trailing icon reacts to taps:
                                                // it sends that facet's type to onFacetRemove, and
                                                // the chip body has no click handler here.
                                                IjChip(
                                                    size = IjChipSize.Medium,
                                                    intent = IjChipIntent.Primary,
                                                    design = IjChipDesign.Outlined,
                                                    state = IjChipState.Pressed,
                                                    trailing = {
                                                        IjChipTrailingIcon(
                                                            onClick = { onFacetRemove(it.type) }
                                                        )
                                                    },
                                                    content = {
                                                        Text(text = it.selectedItemsText)
                                                    }
                                                )
                                            }
                                    }
                                }
                            }
                            // Every facet gets a row, including facets already shown as chips. The
                            // lambda turns the FacetUiModel passed back by FacetRow into its
                            // FilterType before calling onFacetClick.
                            items(filtersState.facets) { facet ->
                                FacetRow(facet, onFacetClick = { onFacetClick(it.type) })
                            }
                        }
                        // The indicator is declared after the LazyColumn in the same Box, so it
                        // draws on top of the list at its top-start corner.
                        if (filtersState.loading) {
                            LinearLoadingIndicator()
                        }
                    }
                    // This row sits outside the weighted Box, so it stays visible however long the
                    // facet list is.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both buttons use weight(1f). With Clear shown, the two split the width
                        // left after the 16dp gap; with it hidden, Apply fills the whole row.
                        if (filtersState.showClearAction) {
                            IJTextButton(
                                modifier = Modifier.weight(1f),
                                onClick = onClearFilters,
                                colors = IjButtonDefaults.Color.Text.primaryColors(),
                                size = IjButtonDefaults.ButtonSize.Big,
                                text = {
                                Text(text = stringResource(id = R.string.jobs_feed_filters_page_clear_cta))
                            })
                        }
                        IJFilledButton(
                            modifier = Modifier.weight(1f),
                            onClick = onApplyFilters,
                            colors = IjButtonDefaults.Color.Filled.primaryColors(),
                            size = IjButtonDefaults.ButtonSize.Big,
                            text = {
                            Text(text = stringResource(id = R.string.jobs_feed_filters_page_apply_cta))
                        })
                    }
                }
            }
        }
    }
}

/**
 * with(model) brings title, subtitle, enabled and selected into scope directly. Role.DropdownList
 * marks the row for accessibility services as one that opens a list of choices. When enabled is
 * false, the row ignores taps and its texts switch to dimmed colors.
 */
@Composable
private fun FacetRow(
    model: FacetUiModel,
    onFacetClick: (FacetUiModel) -> Unit
) = with(model) {
    // clickable comes before padding in the chain, so the touch area includes the 16dp and 12dp
    // padding around the texts.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, role = Role.DropdownList) { onFacetClick(model) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = animateColorAsState(
                targetValue = when {
                    // Disabled is checked first, so a facet that is both disabled and selected
                    // gets the dim3 color, not primary.
                    enabled.not() -> ZaltafenTheme.colors.onSurface.dim3
                    selected -> ZaltafenTheme.colors.primary
                    else -> ZaltafenTheme.colors.onSurface
                },
                label = "titleColor"
            ).value,
            style = ZaltafenTheme.typography.body1
        )
        // The subtitle color depends only on enabled; a selected facet's subtitle looks the same
        // as an unselected one.
        Text(
            text = subtitle,
            color = animateColorAsState(
                targetValue = when {
                    // The two animateColorAsState calls carry distinct labels, so each color
                    // transition can be told apart in tooling.
                    enabled.not() -> ZaltafenTheme.colors.onSurface.dim3
                    else -> ZaltafenTheme.colors.onSurface.dim1
                },
                label = "subtitleColor"
            ).value,
            style = ZaltafenTheme.typography.caption
        )
    }
}
