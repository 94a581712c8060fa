/*
 * Renders a feedback form for an AI-driven search: a heading, a checkbox list of survey answers, a
 * free-text field and a send button. The checked answers and the typed text live in remembered
 * Compose state inside SearchListingAiFeedbackForm. buildResponses supplies the answer labels in
 * an order that stays fixed while the form is shown. Pressing send reports one
 * SearchAiFeedbackSent event, built from the prompt, the applied filters and that state, through
 * the EventTracker, then calls onClose.
 */
package com.zaltafen.searchlisting.ui.screen.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.components.selection.CheckboxItem
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim1
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.searchlisting.ui.R
import com.zaltafen.searchlisting.ui.event.SearchAiFeedbackSent

import org.koin.compose.koinInject

/**
 * The tracker defaults to the instance Koin injects, so callers pass one only to override it.
 * onClose is called only after the event has been tracked.
 */
@Composable
fun SearchListingAiFeedbackForm(
    prompt: String,
    appliedFilters: Filters,
    tracker: EventTracker = koinInject(),
    onClose: () -> Unit,
) {
    // Holds the displayed label strings, not resource ids, so the tracked event carries the
    // localized text the user saw. Entries follow the order in which boxes were checked.
    val checkedResponses = remember { mutableStateListOf<String>() }
    // Starts empty and is never required, so the event can carry an empty responseText.
    var text by remember { mutableStateOf("") }

    // The vertical scroll keeps the send button reachable when the form is taller than the space
    // it is given. The 24dp spacing separates the survey, text prompt, field and button.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Column {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    text = stringResource(R.string.search_listing_ai_feedback_title),
                    color = ZaltafenTheme.colors.onSurface,
                    style = ZaltafenTheme.typography.title3
                )

                Text(
                    text = stringResource(R.string.search_listing_ai_feedback_subtitle),
                    color = ZaltafenTheme.colors.onSurface.dim1,
                    style = ZaltafenTheme.typography.caption
                )
            }

            Column {
                // Each box's checked state comes from membership in checkedResponses. Checking
                // appends the label and unchecking removes it, so toggling twice leaves the list
                // as it was.
                buildResponses().forEach { response ->
                    CheckboxItem(
                        label = { Text(text = response) },
                        checked = checkedResponses.contains(response),
                        onCheckedChange = { checked ->
                            if (checked) checkedResponses.add(response)
                            else checkedResponses.remove(response)
                        }
                    )
                }
            }
        }

        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                text = stringResource(R.string.search_listing_ai_feedback_text_title),
                color = ZaltafenTheme.colors.onSurface,
                style = ZaltafenTheme.typography.title3
            )

            Text(
                text = stringResource(R.string.search_listing_ai_feedback_text_caption),
                color = ZaltafenTheme.colors.onSurface.dim1,
                style = ZaltafenTheme.typography.caption
            )
        }

        // The field is multiline and is given a cap of 4000 characters.
        TextField(
            value = text,
            onValueChange = { text = it },
            labelText = stringResource(R.string.search_listing_ai_feedback_text_label),
            modifier = Modifier.fillMaxWidth(),
            maxLength = 4000,
            isMultiline = true
        )

        // Nothing is validated before sending, so an event with no checked answers and empty text
        // is still tracked.
        IJFilledButton(
            {
                Text(text = stringResource(R.string.search_listing_ai_feedback_send_button))
            },
            onClick = {
                tracker.track(
                    SearchAiFeedbackSent(
                        prompt = prompt,
                        appliedFilters = appliedFilters,
                        responses = checkedResponses,
                        responseText = text,
                    )
                )

                onClose()
            },
            modifier = Modifier.fillMaxWidth(),
            size = IjButtonDefaults.ButtonSize.Big
        )
    }
}

// The first four options are shuffled once per composition; the last one always stays at the end.
@Composable
private fun buildResponses(): List<String> =
    remember {
        // Resource ids rather than strings are shuffled and remembered, so the order survives
        // recomposition. The map to strings runs on each recomposition, which lets the labels
        // follow the current resources.
        listOf(
            R.string.search_listing_ai_feedback_survey_response_option_1,
            R.string.search_listing_ai_feedback_survey_response_option_2,
            R.string.search_listing_ai_feedback_survey_response_option_3,
            R.string.search_listing_ai_feedback_survey_response_option_4,
        ).shuffled() + R.string.search_listing_ai_feedback_survey_response_option_5
    }.map { stringResource(id = it) }
