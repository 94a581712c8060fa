/*
 * Draws the AI search screen inside an IJScaffold as one vertically scrolling column. The column
 * holds a tinted block with the header, prompt field, search button and info text, followed by a
 * suggestions title and list. The content lambda works from the state that DefaultPageContent
 * passes it rather than reading uiState directly. Prompt edits go up through onPromptChanges, and
 * both the button and suggestion taps report a keyword through onAiSearchClicked.
 */
package com.zaltafen.searchform.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim5
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.searchform.ui.AiSearchFormState
import com.zaltafen.searchform.ui.screen.composable.AiSearchFormHeader
import com.zaltafen.searchform.ui.screen.composable.AiSearchFormSuggestionsList
import com.zaltafen.searchform.ui.screen.composable.AiSearchFormSuggestionsTitle
import com.zaltafen.searchform.ui.screen.composable.search.AiButtonSearcher
import com.zaltafen.searchform.ui.screen.composable.search.AiSearchInfo
import com.zaltafen.searchform.ui.screen.composable.search.AiTextSearcher

@Composable
internal fun AiSearchFormPage(
    uiState: UiState<Unit, AiSearchFormState>,
    ijScaffoldState: IJScaffoldState,
    onPromptChanges: (String) -> Unit,
    onAiSearchClicked: (keyword: String) -> Unit
) {
    IJScaffold(
        scaffoldState = ijScaffoldState
    ) {
        // Everything in the lambda is built from the state handed in by DefaultPageContent, so
        // what shows for each UiState case is decided there.
        DefaultPageContent(
            uiState
        ) { state ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The background is applied before the padding, so the 16dp inset is tinted along
                // with the content.
                Row(
                    modifier = Modifier.background(ZaltafenTheme.colors.tertiary.dim5)
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // spacedBy puts 16dp between neighbouring children. The 8dp top and bottom
                    // padding adds to the Row's 16dp, giving 24dp of vertical inset.
                    Column(
                        modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The header gets 8dp of horizontal padding and AiSearchInfo gets 16dp,
                        // while the text field and button get none here.
                        AiSearchFormHeader(
                            modifier = Modifier.padding(
                                horizontal = 8.dp,
                                vertical = 0.dp
                            )
                        )
                        AiTextSearcher(
                            state = state, onPromptChanges = onPromptChanges
                        )
                        // The button and the suggestion list share onAiSearchClicked, so both
                        // paths start a search the same way, with a keyword string.
                        AiButtonSearcher(state = state, onClick = onAiSearchClicked)
                        AiSearchInfo(modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp))
                    }
                }
                // The suggestions sit outside the tinted Row but inside the scrolling column, so
                // they scroll together with the form.
                AiSearchFormSuggestionsTitle()
                AiSearchFormSuggestionsList(
                    state.suggestions, onClick = onAiSearchClicked
                )
            }

        }
    }
}
