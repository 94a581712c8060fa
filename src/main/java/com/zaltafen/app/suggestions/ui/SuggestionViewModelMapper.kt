/*
 * Turns an ExperienceSuggestion into a SuggestionViewModel by filling string resources with the
 * suggestion's company and job position. The highlight flag is read from the experiment object
 * rather than from the suggestion, so it does not depend on which suggestion is mapped.
 */
package com.zaltafen.app.suggestions.ui

import com.zaltafen.app.base.StringProvider
import com.zaltafen.app.experiment.SuggestionsOnCvCardHighlightedExperiment
import com.zaltafen.app.suggestions.domain.ExperienceSuggestion
import net.zaltafen.mobile.android.R

class SuggestionViewModelMapper(
    private val stringProvider: StringProvider,
    private val suggestionsOnCvCardHighlightedExperiment: SuggestionsOnCvCardHighlightedExperiment,
) {

    /**
     * The id and the suggestion object itself are carried over unchanged beside the formatted
     * text.
     */
    fun toViewModel(suggestion: ExperienceSuggestion) = SuggestionViewModel(
        id = suggestion.id,
        title = buildTitle(suggestion),
        body = buildBody(suggestion),
        action = buildAction(suggestion),
        isHighlighted = suggestionsOnCvCardHighlightedExperiment.isHighlighted,
        suggestion = suggestion,
    )

    /**
     * The title and action templates each receive only the company name as their single argument.
     */
    private fun buildTitle(suggestion: ExperienceSuggestion): String {
        return stringProvider.getString(
            R.string.suggestion_experience_title,
            suggestion.company
        )
    }

    /**
     * Argument order matters here: job position fills the first placeholder, then company.
     */
    private fun buildBody(suggestion: ExperienceSuggestion): String {
        return stringProvider.getString(
            R.string.suggestion_experience_body,
            suggestion.jobPosition,
            suggestion.company,
        )
    }

    private fun buildAction(suggestion: ExperienceSuggestion): String {
        return stringProvider.getString(
            R.string.suggestion_experience_action,
            suggestion.company
        )
    }
}
