package com.zaltafen.suggestions.data

import com.zaltafen.base.date.DateTimeParser
import com.zaltafen.dictionary.data.api.toDomain
import com.zaltafen.suggestions.data.model.ExperienceSuggestionApiModel
import com.zaltafen.suggestions.data.model.LanguageSuggestionApiModel
import com.zaltafen.suggestions.data.model.NativeLanguageSuggestionApiModel
import com.zaltafen.suggestions.data.model.SkillSuggestionApiModel
import com.zaltafen.suggestions.data.model.StudySuggestionApiModel
import com.zaltafen.suggestions.data.model.SuggestionsApiModel
import com.zaltafen.suggestions.domain.EducationSuggestion
import com.zaltafen.suggestions.domain.ExperienceSuggestion
import com.zaltafen.suggestions.domain.LanguageSuggestion
import com.zaltafen.suggestions.domain.NativeLanguageSuggestion
import com.zaltafen.suggestions.domain.SkillSuggestion
import com.zaltafen.suggestions.domain.Suggestion

class SuggestionsApiMapper(private val dateTimeParser: DateTimeParser) {

    /**
     * orEmpty turns missing category lists into empty ones, and listOfNotNull drops an absent
     * native language, so an all-null response yields an empty list. For example, two experiences
     * and one skill give three items, with the experiences first.
     */
    suspend fun toDomain(suggestionsApiModel: SuggestionsApiModel): List<Suggestion> =
        experiencesToDomain(suggestionsApiModel.experiences.orEmpty()) +
            studiesToDomain(suggestionsApiModel.studies.orEmpty()) +
            languageToDomain(suggestionsApiModel.languages.orEmpty()) +
            listOfNotNull(nativeLanguageToDomain(suggestionsApiModel.nativeLanguage)) +
            skillsToDomain(suggestionsApiModel.skills.orEmpty())

    private fun experiencesToDomain(experiences: List<ExperienceSuggestionApiModel>): List<ExperienceSuggestion> =
        experiences.map { toDomain(it) }

    private suspend fun studiesToDomain(studies: List<StudySuggestionApiModel>): List<EducationSuggestion> =
        studies.map { toDomain(it) }

    /**
     * Only the suggestion id is kept, and a null input returns null, which the caller then drops.
     */
    private fun nativeLanguageToDomain(nativeLanguage: NativeLanguageSuggestionApiModel?): NativeLanguageSuggestion? =
        nativeLanguage?.let { NativeLanguageSuggestion(it.suggestionId) }

    private suspend fun languageToDomain(languages: List<LanguageSuggestionApiModel>): List<LanguageSuggestion> =
        languages.map { toDomain(it) }

    private fun skillsToDomain(skills: List<SkillSuggestionApiModel>): List<SkillSuggestion> =
        skills.map { toDomain(it) }

    /**
     * Start and end dates are parsed only when present, so a null date stays null and never
     * reaches the parser.
     */
    private fun toDomain(experience: ExperienceSuggestionApiModel) = ExperienceSuggestion(
        experience.suggestionId,
        experience.job,
        experience.company,
        experience.description,
        experience.startingDate?.let { toLocalDate(it) },
        experience.endingDate?.let { toLocalDate(it) },
        experience.isCurrent,
        experience.jobPositionId
    )

    private fun toDomain(study: StudySuggestionApiModel) = EducationSuggestion(
        study.suggestionId,
        study.educationLevel?.toDomain(),
        study.courseName,
        study.course?.toDomain(),
        study.degree?.toDomain(),
        study.startingDate?.let { toLocalDate(it) },
        study.finishingDate?.let { toLocalDate(it) },
        study.stillEnrolled,
        study.institutionName
    )

    /**
     * The language is always converted, but the level may be null.
     */
    private fun toDomain(language: LanguageSuggestionApiModel) = LanguageSuggestion(
        language.suggestionId,
        language.language.toDomain(),
        language.level?.toDomain()
    )

    private fun toLocalDate(dateString: String) = dateTimeParser.iso8601DateToLocalDate(dateString)

    /**
     * createdAt is copied unparsed, unlike the dates of experiences and studies.
     */
    private fun toDomain(skill: SkillSuggestionApiModel) = SkillSuggestion(
        skill.suggestionId,
        skill.name,
        skill.createdAt
    )
}
