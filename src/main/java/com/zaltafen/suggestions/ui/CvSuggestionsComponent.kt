/*
 * Shows CV suggestions as a horizontally swipeable row of cards inside a section that animates in
 * only when at least one suggestion matches the requested types. CvSuggestionsComponent filters
 * the list, hands the view model's methods down as card callbacks, and maps the view model's side
 * effects onto the caller's navigation and rejection lambdas. CvSuggestionsPage owns the pager
 * state and reports each page that becomes current as viewed. CvSectionSuggestion draws one card
 * with HTML-formatted text, a close button and a dashed action button.
 */
package com.zaltafen.suggestions.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.modifier.dashedBorder
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim5
import com.zaltafen.base.compose.viewmodel.IJComponent
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.suggestions.ui.model.SuggestionUi
import com.zaltafen.suggestions.ui.model.SuggestionUiType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.compose.viewmodel.koinViewModel

/**
 * Card clicks never call the caller's navigateToAddSuggestion directly. They go to
 * model.openSuggestion, and the caller is only reached when an OpenSuggestion side effect arrives.
 */
@Composable
fun CvSuggestionsComponent(
    modifier: Modifier = Modifier,
    suggestions: List<SuggestionUi>,
    model: SuggestionsViewModel = koinViewModel(),
    onSuggestionRejected: () -> Unit,
    navigateToAddSuggestion: (Suggestion) -> Unit,
    types: List<SuggestionUiType> = SuggestionUiType.entries.toList(),
) {
    // Recomputed on every recomposition. For example, with types = [A] and suggestions typed A, B,
    // A, two cards remain. An empty types list hides the whole section.
    val filteredSuggestions = suggestions.filter { it.type in types }
    IJComponent(
        viewModel = model,
        onSideEffect = { sideEffect ->
            when (sideEffect) {
                is CvSuggestionsSideEffect.OpenSuggestion -> {
                    navigateToAddSuggestion(sideEffect.suggestion)
                }

                is CvSuggestionsSideEffect.SuggestionRemoved -> {
                    onSuggestionRejected()
                }
            }
        }
    ) {
        // Hides the section when no suggestion passes the filter, and animates the change both
        // when it appears and when it disappears.
        AnimatedVisibility(
            visible = filteredSuggestions.isNotEmpty(),
            modifier = modifier,
        ) {
            IJSection(
                header = {}
            ) {
                // Callbacks are bound to the same view model instance that IJComponent collects
                // side effects from.
                CvSuggestionsPage(
                    suggestions = filteredSuggestions,
                    suggestionViewed = model::trackSuggestionViewed,
                    navigateToAddSuggestion = model::openSuggestion,
                    rejectSuggestion = model::rejectSuggestion,
                )
            }
        }
    }
}

@Composable
internal fun CvSuggestionsPage(
    modifier: Modifier = Modifier,
    suggestions: List<SuggestionUi>,
    suggestionViewed: (Suggestion) -> Unit,
    navigateToAddSuggestion: (Suggestion) -> Unit,
    rejectSuggestion: (Suggestion) -> Unit,
) {
    // An empty list composes nothing, so no pager state or tracking effect is created.
    if (suggestions.isNotEmpty()) {
        // pageCount is a lambda, so the pager reads the size of the list passed in the current
        // composition.
        val pagerState = rememberPagerState(
            pageCount = { suggestions.size }
        )
        // Keys compare with equals, so the collector restarts only when the list contents change,
        // not when filter builds an equal new list. After a restart, snapshotFlow emits the
        // current page at once, so it is reported again.
        LaunchedEffect(suggestions) {
            // Report the suggestion on the current page as viewed whenever the page changes
            snapshotFlow { pagerState.currentPage }
                .onEach { page ->
                    suggestions.getOrNull(page)?.suggestion?.let(suggestionViewed)
                }
                .launchIn(this)
        }

        HorizontalPager(
            state = pagerState,
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            contentPadding = PaddingValues(
                start = 16.dp,
                end = if (suggestions.size > 1) {
                    // With two or more cards, the wider end padding leaves room for part of the
                    // next card to show.
                    64.dp
                } else {
                    // A single card gets symmetric 16dp padding and fills the width.
                    16.dp
                }
            ),
            pageSpacing = 8.dp,
        ) { page ->
            val ui = suggestions[page]
            // page is always below suggestions.size because pageCount is derived from the same
            // list.
            CvSectionSuggestion(
                ui = ui,
                onOpen = { navigateToAddSuggestion(ui.suggestion) },
                onReject = { rejectSuggestion(ui.suggestion) },
            )
        }
    }
}

/**
 * Renders one suggestion and forwards the open and reject clicks without changing their arguments.
 */
@Composable
private fun CvSectionSuggestion(
    ui: SuggestionUi,
    onOpen: () -> Unit,
    onReject: () -> Unit,
) {
    // Read once so the border can use the same container color as the card background.
    val tertiaryColor = ZaltafenTheme.colors.tertiaryContainer
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 0.dp,
                color = tertiaryColor,
                shape = RoundedCornerShape(12.dp)
            ),
        shape = RoundedCornerShape(size = 16.dp),
    ) {
        Box(
            modifier = Modifier
                .background(ZaltafenTheme.colors.tertiaryContainer),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight(1f) gives the text all the width the close button does not take.
                    // Setting minLines and maxLines to 3 keeps every card's text block the same
                    // height, so short text is padded and long text ends in an ellipsis. ui.text
                    // is parsed as HTML markup.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 16.dp, top = 16.dp),
                        text = AnnotatedString.fromHtml(ui.text),
                        color = ZaltafenTheme.colors.onTertiaryContainer,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        minLines = 3,
                        style = ZaltafenTheme.typography.body1,
                    )
                    // Rejecting goes through onReject, which in this component reaches
                    // model.rejectSuggestion for this card's suggestion.
                    IconButton(
                        onClick = onReject,
                        modifier = Modifier.padding(start = 8.dp),
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            tint = ZaltafenTheme.colors.onTertiaryContainer,
                        )
                    }
                }
                Spacer(Modifier.height(12.dp))
                // Modifier order matters here. The dashed border is drawn first, then clip keeps
                // the tinted background and the click ripple inside the rounded shape. clickable
                // comes after clip so that its ripple is clipped too. wrapContentHeight centers
                // the label vertically within the fixed 32dp height.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(32.dp)
                        .dashedBorder(
                            width = 1.dp,
                            color = ZaltafenTheme.colors.tertiary,
                            shape = RoundedCornerShape(12.dp),
                            dashLength = 3.dp,
                            gapLength = 3.dp,
                        )
                        .clip(RoundedCornerShape(12.dp))
                        .background(ZaltafenTheme.colors.tertiary.dim5)
                        .clickable { onOpen() }
                        .wrapContentHeight(align = Alignment.CenterVertically),
                    text = ui.action,
                    style = ZaltafenTheme.typography.body2,
                    color = ZaltafenTheme.colors.onTertiaryContainer,
                    textAlign = TextAlign.Center,
                )
                // Bottom spacing inside the card, beneath the action button.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
