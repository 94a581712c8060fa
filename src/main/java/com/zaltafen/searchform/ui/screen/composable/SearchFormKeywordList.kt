/*
 * Shows a scrolling, clickable list of job title autocomplete suggestions taken from the form
 * state. Each row bolds the part of the title that matches the typed keyword. A click hands back a
 * copy of the current form data filled in from that suggestion. Data enters through
 * SearchFormState, is formatted by keywordAnnotatedString, and leaves through onItemClicked; the
 * list keeps no state of its own.
 */
package com.zaltafen.searchform.ui.screen.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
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
internal fun KeywordList(
    state: SearchFormState,
    onItemClicked: (SearchFormData) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.testTag("keywordList")
    ) {
        // Rows are keyed by jobTitle, and LazyColumn requires keys to be unique, so two
        // suggestions with the same jobTitle would clash.
        items(
            state.formItems.jobTitleSuggestions,
            key = AutocompleteSuggestion::jobTitle,
        ) { suggestion ->
            Text(
                text = suggestion.keywordAnnotatedString(state),
                modifier = Modifier
                    .semantics { role = Role.Button }
                    .clickable {
                        // The copy keeps every other field of the current form and replaces only
                        // keyword and jobTitleIds with the chosen suggestion's values.
                        onItemClicked(
                            state.formData.copy(
                                keyword = suggestion.jobTitle,
                                jobTitleIds = suggestion.ids,
                            )
                        )
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 16.dp),
                style = ZaltafenTheme.typography.body1,
            )
        }
    }
}

// Shows the job title with the first case-insensitive match of the typed keyword in bold.
private fun AutocompleteSuggestion.keywordAnnotatedString(
    state: SearchFormState,
): AnnotatedString {
    // The match ignores case, and a missing match gives -1. For example, title "Senior Developer"
    // with keyword "dev" gives 7, which renders as "Senior " then bold "Dev" then "eloper". The
    // bold part keeps the title's own casing. An empty keyword gives 0, so the bold span is empty
    // and the whole title shows plain.
    val searchIndex = jobTitle.indexOf(
        string = state.formData.keyword,
        startIndex = 0,
        ignoreCase = true,
    )

    return buildAnnotatedString {
        if (searchIndex >= 0) {
            append(jobTitle.subSequence(0, searchIndex))
            withStyle(
                style = SpanStyle(fontWeight = FontWeight.Bold),
            ) {
                append(
                    jobTitle.subSequence(
                        searchIndex,
                        searchIndex + state.formData.keyword.length,
                    )
                )
            }
            // The rest of the title runs from the end of the matched slice to the end of jobTitle.
            append(jobTitle.subSequence(searchIndex + state.formData.keyword.length, jobTitle.length))
        } else {
            // When the keyword does not occur in the title, the row shows the title with no
            // styling.
            append(jobTitle)
        }
    }
}
