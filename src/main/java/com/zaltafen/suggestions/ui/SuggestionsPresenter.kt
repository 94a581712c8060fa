package com.zaltafen.suggestions.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.suggestions.domain.ObtainSuggestionsUseCase
import com.zaltafen.suggestions.domain.RejectEducationSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectExperienceSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectLanguageSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectNativeLanguageSuggestionUseCase
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.suggestions.ui.model.SuggestionUiModelMapper

/**
 * Presenter for the suggestions screen, built with one use case per rejectable suggestion kind:
 * experience, education, native language and other language. Void is passed as the second type
 * argument of BasePresenter.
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
     * Starts empty, so the presenter holds no suggestions until it assigns a list; nothing here
     * fills it.
     */
    private var suggestions: List<Suggestion> = emptyList()

    companion object

    /**
     * Adds no members to BaseView.
     */
    interface View : BaseView {
    }
}
