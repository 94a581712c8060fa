/*
 * Renders one titled CV section: a large header with a caller-supplied action slot, then a
 * suggestions strip, then either one CvItem per item state or the caller's empty placeholder. The
 * item list is the target of AnimatedContent, so the whole body, suggestions included, is swapped
 * with an animation when a list unequal to the previous one arrives. The suggestion parameters
 * default to empty lists and no-op callbacks, so callers without suggestions can leave them out.
 */
package com.zaltafen.cv.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.cv.ui.R
import com.zaltafen.cv.ui.composable.section.CvEmptySection
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.cv.ui.state.CvItemState
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.suggestions.ui.CvSuggestionsComponent
import com.zaltafen.suggestions.ui.model.SuggestionUi
import com.zaltafen.suggestions.ui.model.SuggestionUiType

private val cvItemsSectionPreview1 = @Composable {}

private val cvItemsSectionPreview2 = @Composable {}

private val cvItemsSectionPreview3 = @Composable {}

private val cvItemsSectionEmpty = @Composable {
    CvEmptySection(
        text = stringResource(R.string.cv_experience_empty),
        onClick = {},
    )
}

@Composable
internal fun CvItemsSection(
    title: String,
    itemStates: List<CvItemState>,
    hiddenText: String,
    locationPlaceholder: Painter,
    action: @Composable () -> Unit,
    emptyContent: @Composable () -> Unit,
    onItemClick: (String) -> Unit,
    suggestions: List<SuggestionUi> = emptyList(),
    suggestionTypes: List<SuggestionUiType> = emptyList(),
    onSuggestionsAction: () -> Unit = {},
    onSuggestionClick: (Suggestion) -> Unit = {}
) {
    IJSection(
        header = {
            IJSectionHeader(
                title = { Text(title) },
                subtitle = {},
                action = action,
                size = IJSectionHeaderDefaults.Size.Large
            )
        },
    ) {
        // AnimatedContent compares targets by equality, so a new but equal list does not animate.
        // During a transition the lambda also runs for the outgoing list, which is why the body
        // reads items and not itemStates.
        AnimatedContent(label = "CvItemsSection", targetState = itemStates) { items ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This sits inside the animated column, so the suggestions are animated whenever
                // the item list changes. The rejection callback passed here takes no argument.
                CvSuggestionsComponent(
                    suggestions = suggestions,
                    onSuggestionRejected = onSuggestionsAction,
                    navigateToAddSuggestion = onSuggestionClick,
                    types = suggestionTypes
                )

                Spacer(modifier = Modifier.height(8.dp))
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // An empty list shows emptyContent in place of rows; the header and
                    // suggestions are still drawn above it.
                    if (items.isNotEmpty()) {
                        // Each row's onClick captures that row's state.id, so a tap reports only
                        // the id of the row that was tapped.
                        items.forEach { state ->
                            CvItem(
                                cvItemState = state,
                                locationIcon = locationPlaceholder,
                                onClick = { onItemClick(state.id) },
                                hiddenText = hiddenText,
                            )
                        }
                    } else {
                        emptyContent()
                    }
                }
            }
        }
    }
}
