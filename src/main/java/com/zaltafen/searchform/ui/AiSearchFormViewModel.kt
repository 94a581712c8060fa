/*
 * Drives the AI search form. On init it publishes state with two suggested prompts, then stores
 * each typed prompt in that state. A search logs an analytics event and passes the prompt to the
 * screen as a side effect.
 */
package com.zaltafen.searchform.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.searchform.ui.events.AiSearchOffersClicked
import com.zaltafen.searchform.ui.events.AiSearchOffersSuggestedClicked

class AiSearchFormViewModel(
    private val stringProvider: StringProvider,
    private val eventTracker: EventTracker
) : BaseViewModel<Unit, AiSearchFormState, AiSearchFormSideEffect>() {

    override fun onInit() {
        emitSuccess(AiSearchFormState(suggestions = suggestions))
    }

    fun onPromptChanges(newPrompt: String) {
        updateIfSuccess {
            it.copy(prompt = newPrompt)
        }
    }

    fun performSearch(prompt: String) {
        // Only an exact match with a suggestion text counts as a suggestion click, so an edited
        // suggestion is logged as a typed search.
        if (suggestions.contains(prompt)) {
            eventTracker.track(AiSearchOffersSuggestedClicked())
        } else {
            eventTracker.track(AiSearchOffersClicked())
        }
        emitSideEffect(AiSearchFormSideEffect.SearchPerformedByAi(prompt))
    }

    /**
     * A getter, so the texts are read again from the string resources on every access.
     */
    private val suggestions: List<String>
        get() = listOf(
            stringProvider.getString(R.string.ai_search_from_suggestion_1),
            stringProvider.getString(R.string.ai_search_from_suggestion_2),
        )
}
