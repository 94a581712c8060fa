/*
 * Handles user actions on CV suggestions: rejecting one, recording that it was viewed, and opening
 * it. A reject goes to the use case for the suggestion's subtype inside a launched block, then
 * tracks an event and emits a removal side effect. Viewing and opening run synchronously. Because
 * the state type is Unit, every screen reaction travels as a side effect.
 */
package com.zaltafen.suggestions.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.suggestions.domain.EducationSuggestion
import com.zaltafen.suggestions.domain.ExperienceSuggestion
import com.zaltafen.suggestions.domain.LanguageSuggestion
import com.zaltafen.suggestions.domain.NativeLanguageSuggestion
import com.zaltafen.suggestions.domain.RejectEducationSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectExperienceSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectLanguageSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectNativeLanguageSuggestionUseCase
import com.zaltafen.suggestions.domain.RejectSkillSuggestionUseCase
import com.zaltafen.suggestions.domain.SkillSuggestion
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.suggestions.events.MyCvSuggestionOpened
import com.zaltafen.suggestions.events.MyCvSuggestionRejected
import com.zaltafen.suggestions.events.MyCvSuggestionShown
import com.zaltafen.suggestions.events.SuggestionEventType
import com.zaltafen.suggestions.events.SuggestionOrigin

/**
 * Each Suggestion subtype has its own reject use case, and all five are injected.
 */
class SuggestionsViewModel(
    private val rejectExperienceSuggestionUseCase: RejectExperienceSuggestionUseCase,
    private val rejectEducationSuggestionUseCase: RejectEducationSuggestionUseCase,
    private val rejectNativeLanguageSuggestionUseCase: RejectNativeLanguageSuggestionUseCase,
    private val rejectLanguageSuggestionUseCase: RejectLanguageSuggestionUseCase,
    private val rejectSkillSuggestionUseCase: RejectSkillSuggestionUseCase,
    private val eventTracker: EventTracker
) : BaseViewModel<Unit, Unit, CvSuggestionsSideEffect>() {

    override fun onInit() {
        // The state carries no data, so success is emitted at once with no loading step.
        emitSuccess(Unit)
    }

    fun rejectSuggestion(suggestion: Suggestion) {
        launch {
            // Only the suggestion's ID reaches the use case that matches its subtype.
            when (suggestion) {
                is EducationSuggestion -> rejectEducationSuggestionUseCase.rejectSuggestion(suggestion.id)
                is ExperienceSuggestion -> rejectExperienceSuggestionUseCase.rejectSuggestion(suggestion.id)
                is LanguageSuggestion -> rejectLanguageSuggestionUseCase.rejectSuggestion(suggestion.id)
                is NativeLanguageSuggestion -> rejectNativeLanguageSuggestionUseCase.rejectSuggestion(suggestion.id)
                is SkillSuggestion -> rejectSkillSuggestionUseCase.rejectSuggestion(suggestion.id)
            }
            // These steps follow the reject call in the same block, so if that call throws,
            // neither the event nor the removal side effect is emitted.
            eventTracker.track(MyCvSuggestionRejected(suggestion.id, suggestion.getEventType(), SuggestionOrigin.CV))
            emitSideEffect(CvSuggestionsSideEffect.SuggestionRemoved)
        }
    }

    /**
     * An EducationSuggestion sends its education level and a null language, a LanguageSuggestion
     * the reverse, and the other subtypes send null for both.
     */
    fun trackSuggestionViewed(suggestion: Suggestion) {
        eventTracker.track(
            MyCvSuggestionShown(
                suggestion.id,
                suggestion.getEventType(),
                SuggestionOrigin.CV,
                (suggestion as? EducationSuggestion)?.educationLevel?.value,
                (suggestion as? LanguageSuggestion)?.language?.value
            )
        )
    }

    /**
     * Unlike the shown event, this one passes no origin or language, and it is tracked before the
     * side effect is emitted.
     */
    fun openSuggestion(suggestion: Suggestion) {
        eventTracker.track(MyCvSuggestionOpened(suggestion.id, suggestion.getEventType(),
            (suggestion as? EducationSuggestion)?.educationLevel?.value))
        emitSideEffect(CvSuggestionsSideEffect.OpenSuggestion(suggestion))
    }

    /**
     * This when has no else branch, so the compiler requires every Suggestion subtype to be
     * covered, and a new subtype needs a branch here.
     */
    private fun Suggestion.getEventType(): SuggestionEventType = when (this) {
        is EducationSuggestion -> SuggestionEventType.EDUCATION
        is ExperienceSuggestion -> SuggestionEventType.EXPERIENCE
        is LanguageSuggestion -> SuggestionEventType.LANGUAGE
        is NativeLanguageSuggestion -> SuggestionEventType.NATIVE_LANGUAGE
        is SkillSuggestion -> SuggestionEventType.SKILL
    }
}
