package com.zaltafen.suggestions.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.suggestions.domain.EducationSuggestion
import com.zaltafen.suggestions.domain.ExperienceSuggestion
import com.zaltafen.suggestions.domain.LanguageSuggestion
import com.zaltafen.suggestions.domain.NativeLanguageSuggestion
import com.zaltafen.suggestions.domain.ObtainSuggestionsUseCase
import com.zaltafen.suggestions.domain.RejectEducationSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectExperienceSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectLanguageSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectNativeLanguageSuggestionUseCase
import com.zaltafen.suggestions.domain.SkillSuggestion
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.suggestions.events.MyCvSuggestionRejected
import com.zaltafen.suggestions.events.MyCvSuggestionShown
import com.zaltafen.suggestions.events.SuggestionEventType
import com.zaltafen.suggestions.events.SuggestionOrigin
import com.zaltafen.suggestions.ui.model.SuggestionUiModel
import com.zaltafen.suggestions.ui.model.SuggestionUiModelMapper
import timber.log.Timber

/**
 * Presenter for the suggestions screen, built with one use case per rejectable suggestion kind:
 * experience, education, native language and other language. Void is passed as the second type
 * argument of BasePresenter.
 *
 * Shows one suggestion at a time, the head of a cached queue (written from its view,
 * SuggestionsFragment, following the legacy app presenter): rejecting the head drops it and shows
 * the next one; the queue is fetched again only once it is empty.
 */
class SuggestionsPresenter(
    view: View,
    private val obtainSuggestionsUseCase: ObtainSuggestionsUseCase,
    private val suggestionUiModelMapper: SuggestionUiModelMapper,
    private val rejectExperienceSuggestionUseCase: RejectExperienceSuggestionUseCase,
    private val rejectEducationSuggestionUseCase: RejectEducationSuggestionUseCase,
    private val rejectNativeLanguageSuggestionUseCase: RejectNativeLanguageSuggestionUseCase,
    private val rejectLanguageSuggestionUseCase: RejectLanguageSuggestionUseCase,
    private val eventTracker: EventTracker
) : BasePresenter<SuggestionsPresenter.View, Void>(view) {

    /**
     * Starts empty, so the presenter holds no suggestions until it assigns a list; only the
     * suggestions the card can show (see [SuggestionUiModelMapper.toUiModel]) are kept.
     */
    private var suggestions: List<SuggestionUiModel> = emptyList()

    /**
     * [withoutCard] is true when the fragment draws the suggestion bare (no card around it): then
     * nothing is shown until a suggestion arrives; inside a card the loader is shown meanwhile.
     */
    fun onInit(withoutCard: Boolean) {
        launch {
            if (withoutCard) view?.hideSuggestions() else view?.showSuggestionLoading()
            loadNextSuggestion()
        }
    }

    /**
     * Drops the cached queue and fetches it again; [onSuggestionsLoaded] gets true when a
     * suggestion is now shown, false when there is none or the fetch failed.
     */
    fun refreshSuggestions(onSuggestionsLoaded: (Boolean) -> Unit) {
        launch {
            suggestions = emptyList()
            onSuggestionsLoaded(loadNextSuggestion())
        }
    }

    fun onSuggestionRejected(suggestion: Suggestion) {
        launch {
            view?.showSuggestionLoading()
            try {
                reject(suggestion)
                // The rejected one is dropped only after the backend accepts the rejection, so a
                // failed call leaves the queue unchanged.
                suggestions = suggestions.filterNot { it.suggestion.id == suggestion.id }
                eventTracker.track(
                    MyCvSuggestionRejected(suggestion.id, suggestion.eventType(), SuggestionOrigin.CV)
                )
                // After dropping the last cached item, this fetches a fresh batch.
                loadNextSuggestion()
            } catch (e: ApiRuntimeControlledException) {
                view?.hideSuggestions()
                Timber.w(e, "Error rejecting suggestion")
            }
        }
    }

    /**
     * Shows the head of the queue (fetching it when empty) and returns whether one is shown.
     */
    private suspend fun loadNextSuggestion(): Boolean {
        return try {
            if (suggestions.isEmpty()) {
                suggestions = obtainSuggestionsUseCase.obtainSuggestions()
                    .mapNotNull(suggestionUiModelMapper::toUiModel)
            }
            val head = suggestions.firstOrNull()
            if (head != null) {
                view?.showSuggestion(head)
                trackSuggestionViewed(head.suggestion)
                true
            } else {
                view?.hideSuggestions()
                false
            }
        } catch (e: ApiRuntimeControlledException) {
            view?.hideSuggestions()
            Timber.w(e, "Error loading suggestion")
            false
        }
    }

    private suspend fun reject(suggestion: Suggestion) {
        when (suggestion) {
            is EducationSuggestion -> rejectEducationSuggestionUseCase.rejectSuggestion(suggestion.id)
            is ExperienceSuggestion -> rejectExperienceSuggestionUseCase.rejectSuggestion(suggestion.id)
            is LanguageSuggestion -> rejectLanguageSuggestionUseCase.rejectSuggestion(suggestion.id)
            is NativeLanguageSuggestion -> rejectNativeLanguageSuggestionUseCase.rejectSuggestion(suggestion.id)
            // Never queued here (the card has no skill kind).
            is SkillSuggestion -> Unit
        }
    }

    private fun trackSuggestionViewed(suggestion: Suggestion) {
        eventTracker.track(
            MyCvSuggestionShown(
                suggestion.id,
                suggestion.eventType(),
                SuggestionOrigin.CV,
                (suggestion as? EducationSuggestion)?.educationLevel?.value,
                (suggestion as? LanguageSuggestion)?.language?.value
            )
        )
    }

    private fun Suggestion.eventType(): SuggestionEventType = when (this) {
        is EducationSuggestion -> SuggestionEventType.EDUCATION
        is ExperienceSuggestion -> SuggestionEventType.EXPERIENCE
        is LanguageSuggestion -> SuggestionEventType.LANGUAGE
        is NativeLanguageSuggestion -> SuggestionEventType.NATIVE_LANGUAGE
        is SkillSuggestion -> SuggestionEventType.SKILL
    }

    companion object

    interface View : BaseView {
        fun hideSuggestions()
        fun showSuggestionLoading()
        fun showSuggestion(suggestionUiModel: SuggestionUiModel)
    }
}
