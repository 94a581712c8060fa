/*
 * Shows job title autocomplete suggestions as a lazily composed, tappable list and highlights the
 * typed keyword in each title. KeywordList reads both the suggestions and the current form data
 * from the same state. Tapping a row returns a copy of that form data holding the suggestion's job
 * title and ids. keywordAnnotatedString builds each row's text from the suggestion's title and the
 * state's keyword.
 */
package com.zaltafen.searchform.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.searchform.ui.SearchFormState
import com.zaltafen.searchform.ui.model.SearchFormData

@Composable
fun KeywordList(
    state: SearchFormState,
    onItemClicked: (SearchFormData) -> Unit
) = LazyColumn(modifier = Modifier.testTag("keywordList")) {
    // Lazy list keys must be unique, so each suggestion here needs a distinct job title.
    items(
        items = state.formItems.jobTitleSuggestions,
        key = { it.jobTitle }
    ) {
        Text(
            text = keywordAnnotatedString(it, state),
            modifier = Modifier
                .clickable {
                    // The state is not changed here; the caller gets the updated copy and decides
                    // what to do with it.
                    onItemClicked(state.formData.copy(keywordValue = it.jobTitle, jobTitleIds = it.ids))
                }
                .fillMaxWidth()
                .padding(horizontal = 32.dp, vertical = 16.dp),
            style = ZaltafenTheme.typography.body1
        )
    }
}

// Bolds the first case-insensitive match of the typed keyword inside the job title.
private fun keywordAnnotatedString(item: AutocompleteSuggestion, state: SearchFormState) = buildAnnotatedString {
    // With title "Senior Developer" and keyword "dev", the match starts at 7, which gives "Senior
    // " + bold "Dev" + "eloper". An empty keyword matches at 0, so nothing is bolded.
    val indexOfFirst = item.jobTitle.indexOf(state.formData.keyword, ignoreCase = true)
    if (indexOfFirst < 0) {
        append(item.jobTitle)
    } else {
        append(item.jobTitle.subSequence(0, indexOfFirst))

        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(item.jobTitle.subSequence(indexOfFirst, indexOfFirst + state.formData.keyword.length))
        }

        // The keyword's length is used for the end of the match, which works because ignore-case
        // matching keeps the matched text the same length here.
        append(item.jobTitle.subSequence(indexOfFirst + state.formData.keyword.length, item.jobTitle.length))
    }
}
