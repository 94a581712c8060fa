package com.zaltafen.suggestions.ui.model

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.suggestions.domain.EducationSuggestion
import com.zaltafen.suggestions.domain.ExperienceSuggestion
import com.zaltafen.suggestions.domain.LanguageSuggestion
import com.zaltafen.suggestions.domain.NativeLanguageSuggestion
import com.zaltafen.suggestions.domain.SkillSuggestion
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.suggestions.ui.R

/**
 * Maps a domain [Suggestion] to the card model of the legacy suggestion widget (SuggestionsFragment).
 * Body and action texts are the same ones the compose suggestions show (taken from
 * [SuggestionUiMapper]); the title and the icon depend only on the suggestion kind.
 */
class SuggestionUiModelMapper(
    private val stringProvider: StringProvider
) {

    private val textMapper = SuggestionUiMapper(stringProvider)

    /**
     * Null for a skill suggestion: the card has no skill kind ([SuggestionUiModelType]), so skills
     * are only offered by the compose CV.
     */
    fun toUiModel(suggestion: Suggestion): SuggestionUiModel? {
        val type = when (suggestion) {
            is ExperienceSuggestion -> SuggestionUiModelType.EXPERIENCE
            is EducationSuggestion -> SuggestionUiModelType.EDUCATION
            is NativeLanguageSuggestion -> SuggestionUiModelType.NATIVE_LANGUAGE
            is LanguageSuggestion -> SuggestionUiModelType.LANGUAGE
            is SkillSuggestion -> return null
        }
        val texts = textMapper.toUiModel(suggestion)
        return SuggestionUiModel(
            id = suggestion.id,
            type = type,
            title = buildTitle(type),
            body = texts.text,
            action = texts.action,
            icon = buildIcon(type),
            suggestion = suggestion,
        )
    }

    private fun buildTitle(type: SuggestionUiModelType): String = stringProvider.getString(
        when (type) {
            SuggestionUiModelType.EXPERIENCE -> R.string.suggestion_experience_title
            SuggestionUiModelType.EDUCATION -> R.string.suggestion_education_title
            SuggestionUiModelType.NATIVE_LANGUAGE -> R.string.suggestion_native_language_title
            SuggestionUiModelType.LANGUAGE -> R.string.suggestion_language_title
        }
    )

    private fun buildIcon(type: SuggestionUiModelType): Int = when (type) {
        SuggestionUiModelType.EXPERIENCE -> R.drawable.ic_suggestion_experience
        SuggestionUiModelType.EDUCATION -> R.drawable.ic_suggestion_education
        SuggestionUiModelType.NATIVE_LANGUAGE,
        SuggestionUiModelType.LANGUAGE -> R.drawable.ic_suggestion_language
    }

    /**
     * Empty companion object, kept so extensions can be declared on it.
     */
    companion object
}
