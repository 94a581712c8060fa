/*
 * Renders a filter screen from a FacetsState.FacetsList: an optional loading bar, a scrollable
 * list of facet rows, and a bottom bar with an optional clear button and an apply button.
 * FacetsListPage keeps no state of its own. It reads the loading flag, the list and
 * showClearAction from the given state and passes every tap up through its callbacks, so the
 * caller must supply a new state to change what is shown. FacetRow draws one facet, reports taps
 * on it, and animates its colors between enabled, selected and disabled looks.
 */
package com.zaltafen.filters.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.loading.LinearLoadingIndicator
import com.zaltafen.base.compose.theme.dim1
import com.zaltafen.base.compose.theme.dim3
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.filters.ui.model.FacetUiModel
import com.zaltafen.filters.ui.model.FacetsState

@Composable
fun FacetsListPage(
    state: FacetsState.FacetsList,
    onFacetClick: (FacetUiModel) -> Unit,
    onClearFilters: () -> Unit,
    onApplyFilters: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator is part of the column, so while it is shown it pushes the list down
        // instead of covering it.
        if (state.loading) {
            LinearLoadingIndicator()
        }

        // weight(1f) gives the list whatever height the indicator and the button row leave, so the
        // buttons stay at the bottom however long the list is.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .testTag("FacetsList"),
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // No key is given, so rows are tracked by position. Each row passes its own facet to
            // onFacetClick.
            items(state.list) { item ->
                FacetRow(item) { onFacetClick(it) }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // When the clear action is hidden, the apply button is the only weighted child and
            // takes the full width. When it is shown, both buttons have weight 1f and split the
            // row equally.
            if (state.showClearAction) {
                IJTextButton(
                    text = { Text(text = stringResource(id = R.string.filters_clear_action)) },
                    onClick = onClearFilters,
                    modifier = Modifier.weight(1f),
                    buttonSize = IjButtonDefaults.ButtonSize.Big,
                    color = IjButtonDefaults.Color.Text.primaryColors()
                )
            }
            IJFilledButton(
                text = { Text(text = stringResource(id = R.string.filters_apply_action)) },
                onClick = onApplyFilters,
                modifier = Modifier.weight(1f),
                color = IjButtonDefaults.Color.Filled.secondaryColors()
            )
        }
    }
}

@Composable
fun FacetRow(
    facet: FacetUiModel,
    onFacetClick: (FacetUiModel) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = facet.enabled,
                role = Role.DropdownList,
                onClick = { onFacetClick(facet) }
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val typography = ZaltafenTheme.typography
        // An enabled and selected facet uses the theme's primary color, and an enabled unselected
        // one uses the surrounding content color. A disabled facet gets the dim3 variant whether
        // or not it is selected. Changes animate instead of switching at once.
        val title1Color by animateColorAsState(
            targetValue = if (facet.enabled) {
                if (facet.selected) ZaltafenTheme.colors.primary else LocalContentColor.current
            } else {
                LocalContentColor.current.dim3
            },
            label = "titleColor"
        )
        // The subtitle ignores selection: it is dim1 when enabled and dim3 when disabled, so only
        // the title shows whether a facet is selected.
        val title2Color by animateColorAsState(
            targetValue = if (facet.enabled) {
                LocalContentColor.current.dim1
            } else {
                LocalContentColor.current.dim3
            },
            label = "subtitleColor"
        )
        Text(
            text = facet.title,
            style = typography.body1,
            color = title1Color
        )
        Text(
            text = facet.subtitle,
            style = typography.caption,
            color = title2Color
        )
    }
}
