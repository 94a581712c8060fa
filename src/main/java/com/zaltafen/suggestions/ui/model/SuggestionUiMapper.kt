/*
 * Turns domain suggestions into SuggestionUi display models. toUiModel checks the concrete subtype
 * and hands it to one private builder per kind. Each builder pairs a SuggestionUiType with text
 * and action strings from the string provider and keeps the original suggestion. Education text
 * uses one of three templates, chosen by which course fields are set.
 */
package com.zaltafen.suggestions.ui.model

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.suggestions.domain.EducationSuggestion
import com.zaltafen.suggestions.domain.ExperienceSuggestion
import com.zaltafen.suggestions.domain.LanguageSuggestion
import com.zaltafen.suggestions.domain.NativeLanguageSuggestion
import com.zaltafen.suggestions.domain.SkillSuggestion
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.suggestions.ui.compose.R

class SuggestionUiMapper(private val stringProvider: StringProvider) {

	companion object

	/**
	 * Because this when is an expression with no else, it compiles only if Suggestion is sealed
	 * and every subtype is covered, so a new subtype needs a branch here.
	 */
	fun toUiModel(suggestion: Suggestion) =
		when (suggestion) {
			is ExperienceSuggestion ->
				toExperienceSuggestionUiModel(suggestion)
			is EducationSuggestion ->
				toEducationSuggestionUiModel(suggestion)
			is NativeLanguageSuggestion ->
				toNativeLanguageSuggestion(suggestion)
			is LanguageSuggestion ->
				toLanguageSuggestion(suggestion)
			is SkillSuggestion ->
				toSkillSuggestion(suggestion)
		}

	private fun toExperienceSuggestionUiModel(suggestion: ExperienceSuggestion) =
		SuggestionUi(
			suggestion.id,
			SuggestionUiType.EXPERIENCE,
			buildExperienceText(suggestion),
			buildExperienceAction(suggestion),
			suggestion
		)

	private fun toEducationSuggestionUiModel(suggestion: EducationSuggestion) =
		SuggestionUi(
			suggestion.id,
			SuggestionUiType.EDUCATION,
			buildEducationSuggestionText(suggestion),
			buildEducationAction(),
			suggestion
		)

	private fun toNativeLanguageSuggestion(suggestion: NativeLanguageSuggestion) =
		SuggestionUi(
			suggestion.id,
			SuggestionUiType.NATIVE_LANGUAGE,
			stringProvider.getString(R.string.suggestion_native_language_text),
			stringProvider.getString(R.string.suggestion_language_action),
			suggestion
		)

	/**
	 * language must be non-null here, or the !! throws a NullPointerException. Native language
	 * suggestions use a fixed text instead, but they share this action string.
	 */
	private fun toLanguageSuggestion(suggestion: LanguageSuggestion) =
		SuggestionUi(
			suggestion.id,
			SuggestionUiType.LANGUAGE,
			stringProvider.getString(R.string.suggestion_language_text, suggestion.language!!.value),
			stringProvider.getString(R.string.suggestion_language_action),
			suggestion
		)

	private fun toSkillSuggestion(suggestion: SkillSuggestion) =
		SuggestionUi(
			suggestion.id,
			SuggestionUiType.SKILL,
			stringProvider.getString(R.string.suggestion_skill_text, suggestion.name),
			stringProvider.getString(R.string.suggestion_skill_action),
			suggestion
		)


	/**
	 * A null company is passed as an empty string, so the template still formats, with an empty
	 * company slot.
	 */
	private fun buildExperienceText(suggestion: ExperienceSuggestion) =
		stringProvider.getString(R.string.suggestion_experience_text, suggestion.jobPosition, suggestion.company ?: "")

	private fun buildExperienceAction(suggestion: ExperienceSuggestion) =
		stringProvider.getString(R.string.suggestion_experience_action, suggestion.company ?: "")

	/**
	 * Branch order matters. Case 1 needs course and courseName both null, and case 2 needs course
	 * to be non-null. Case 3 therefore only sees course null and courseName set, so its
	 * courseName!! cannot fail.
	 */
	private fun buildEducationSuggestionText(suggestion: EducationSuggestion) =
		when {
			isEducationCase1(suggestion) -> buildEducationCase1Body(suggestion)
			isEducationCase2(suggestion) -> buildEducationCase2Body(suggestion)
			else -> buildEducationCase3Body(suggestion)
		}

	/**
	 * educationLevel and institutionName must be non-null when course and courseName are both
	 * null, or the !! throws.
	 */
	private fun buildEducationCase1Body(suggestion: EducationSuggestion) =
		stringProvider.getString(
			R.string.suggestion_education_case_1_text,
			suggestion.educationLevel!!.value,
			suggestion.institutionName!!
		)

	private fun buildEducationCase2Body(suggestion: EducationSuggestion) =
		stringProvider.getString(R.string.suggestion_education_case_2_text, getCourseLabel(suggestion))

	/**
	 * A null educationLevel makes the in check false, which selects the 3_1 text. For example, an
	 * educationLevel with id 170 and a courseName set gives the 3_2 text.
	 */
	private fun buildEducationCase3Body(suggestion: EducationSuggestion): String {
		val gradesWithHead = listOf(160, 280, 170, 290)
		return if (suggestion.educationLevel?.id in gradesWithHead)
			stringProvider.getString(R.string.suggestion_education_case_3_2_text, suggestion.courseName!!)
		else
			stringProvider.getString(R.string.suggestion_education_case_3_1_text, suggestion.courseName!!)
	}

	/**
	 * Uses the degree value when there is one and otherwise falls back to course, which case 2 has
	 * already checked is non-null.
	 */
	private fun getCourseLabel(suggestion: EducationSuggestion) =
		suggestion.degree?.value ?: suggestion.course!!.value

	private fun isEducationCase1(suggestion: EducationSuggestion) =
		suggestion.course == null && suggestion.courseName == null

	private fun isEducationCase2(suggestion: EducationSuggestion) =
		suggestion.course != null

	private fun buildEducationAction() =
		stringProvider.getString(R.string.suggestion_education_action)
}
