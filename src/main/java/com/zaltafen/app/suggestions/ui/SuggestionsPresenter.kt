/*
 * Shows one experience suggestion at a time and lets the user reject it. The suggestions list
 * works as a queue whose first entry is the one on screen. loadNextSuggestion fetches from the use
 * case only when the queue is empty. A rejection calls the reject use case, drops the head, tracks
 * the event and loads the next suggestion. Controlled API errors on either path hide the
 * suggestions and are logged.
 */
package com.zaltafen.app.suggestions.ui

import com.zaltafen.app.base.view.controller.BasePresenterCoroutines
import com.zaltafen.app.base.view.controller.BaseView
import com.zaltafen.app.suggestions.domain.ExperienceSuggestion
import com.zaltafen.app.suggestions.domain.ObtainExperienceSuggestionsUseCase
import com.zaltafen.app.suggestions.domain.RejectSuggestionUseCase
import com.zaltafen.app.tagging.sealed.Event
import com.zaltafen.app.tagging.sealed.EventTracker
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import timber.log.Timber

internal class SuggestionsPresenter(
    view: View,
    private val obtainExperienceSuggestionsUseCase: ObtainExperienceSuggestionsUseCase,
    private val suggestionViewModelMapper: SuggestionViewModelMapper,
    private val rejectSuggestionUseCase: RejectSuggestionUseCase,
    private val eventTracker: EventTracker
) : BasePresenterCoroutines<SuggestionsPresenter.View, Void>(view) {

    /**
     * Queue of fetched suggestions; its head is the one displayed, and an empty queue triggers a
     * new fetch.
     */
    var suggestions: List<ExperienceSuggestion> = emptyList()

    fun onInit() {
        launch {
            view?.hideSuggestions()
            loadNextSuggestion()
        }
    }

    private suspend fun loadNextSuggestion() {
        try {
            // Also reached after the last item is rejected, so a queue that drops from [a] to []
            // fetches again; an empty fetch hides the view.
            if (suggestions.isEmpty()) {
                suggestions = obtainExperienceSuggestionsUseCase.obtainSuggestions()
            }
            if (suggestions.isNotEmpty()) {
                val suggestion = suggestions.first()
                view?.showSuggestion(suggestionViewModelMapper.toViewModel(suggestion))
                trackSuggestionsViewed(suggestion)
            } else {
                view?.hideSuggestions()
            }
        } catch (e: ApiRuntimeControlledException) {
            view?.hideSuggestions()
            Timber.w(e, "Error loading suggestion")
        }
    }

    private fun trackSuggestionsViewed(suggestion: ExperienceSuggestion) {
        eventTracker.track(Event.MyCvSuggestionShown(suggestion.id))
    }

    fun onSuggestionRejected(suggestion: ExperienceSuggestion) {
        launch {
            view?.showSuggestionLoading()
            try {
                rejectSuggestionUseCase.rejectSuggestion(suggestion.id)
                // Removes the displayed head before the next load, e.g. [a, b] becomes [b], so b
                // is shown next.
                suggestions = suggestions.drop(1)
                eventTracker.track(Event.MyCvSuggestionRejected(suggestion.id))
                loadNextSuggestion()
            } catch (e: ApiRuntimeControlledException) {
                view?.hideSuggestions()
                Timber.w(e, "Error rejecting suggestion")
            }
        }
    }

    interface View : BaseView {
        fun showSuggestion(viewModel: SuggestionViewModel)
        fun hideSuggestions()
        fun showSuggestionLoading()
    }
}
