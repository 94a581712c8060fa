/*
 * Renders a titled section whose large header holds the caller's action, then a column with a
 * suggestions block above an area of chips. Each CvChipState becomes one chip labelled by its
 * text, and a click hands its source value back through onChipClick. When the list is empty, the
 * caller's emptyContent is drawn in place of the chips. The suggestions component is called in
 * both cases, and the function keeps no state of its own.
 */
package com.zaltafen.cv.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.chip.Chip
import com.zaltafen.base.compose.components.chip.ChipStyle
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.cv.ui.state.CvChipState
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.suggestions.ui.CvSuggestionsComponent
import com.zaltafen.suggestions.ui.model.SuggestionUi
import com.zaltafen.suggestions.ui.model.SuggestionUiType

/**
 * Generic T lets chips carry any source item; suggestionTypes defaults to an empty list and
 * onSuggestionRejected to a no-op.
 */
@Composable
fun <T> CvChipsSection(
    title: String,
    chipStates: List<CvChipState<T>>,
    action: @Composable () -> Unit,
    emptyContent: @Composable () -> Unit,
    onChipClick: (T) -> Unit,
    suggestions: List<SuggestionUi>,
    suggestionTypes: List<SuggestionUiType> = emptyList(),
    onSuggestionRejected: () -> Unit = {},
    navigateToAddSuggestion: (Suggestion) -> Unit,
) {
    IJSection(
        header = {
            IJSectionHeader(
                title = { Text(text = title) },
                action = action,
                size = IJSectionHeaderDefaults.Size.Large,
            )
        },
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Suggestions are passed through unfiltered and always sit above the chips or
                // empty content.
                CvSuggestionsComponent(
                    suggestions = suggestions,
                    types = suggestionTypes,
                    onSuggestionRejected = onSuggestionRejected,
                    navigateToAddSuggestion = navigateToAddSuggestion,
                )
                // The 16dp padding covers both branches; with the FlowRow's own 8dp, chips end up
                // inset 24dp on each side.
                Box(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    if (chipStates.isNotEmpty()) {
                        // Chips wrap to new rows when width runs out, 8dp apart; the -4dp vertical
                        // spacing pulls each row 4dp into the one above.
                        FlowRow(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(-4.dp),
                        ) {
                            // Chips appear in list order, and each click lambda captures its own
                            // chipState.
                            chipStates.forEach { chipState ->
                                Chip(
                                    label = chipState.text,
                                    style = ChipStyle.Action,
                                    onClick = { onChipClick(chipState.source) }
                                )
                            }
                        }
                    } else {
                        emptyContent()
                    }
                }
            }
        }
    )
}
