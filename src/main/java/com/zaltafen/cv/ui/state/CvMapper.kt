/*
 * Turns domain CV data into UI state. toCvUi builds the whole CvUi by joining personal-data parts
 * into display strings and sending each experience, education, skill and language entry through
 * private toState overloads. Completeness, suggestions, employment status and preferences are
 * passed to the injected mappers. StringProvider supplies the date pattern and the not-finished
 * label used to format date ranges. The mapper keeps no mutable state, so its methods can be
 * called in any order.
 */
package com.zaltafen.cv.ui.state

import com.zaltafen.base.date.formatDate
import com.zaltafen.base.domain.Either
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.utils.extensions.toLocalDate
import com.zaltafen.cv.domain.model.Cv
import com.zaltafen.cv.domain.model.CvExperience
import com.zaltafen.cv.domain.model.Education
import com.zaltafen.cv.domain.model.EmploymentStatus
import com.zaltafen.cv.domain.model.Language
import com.zaltafen.cv.domain.model.PhoneType
import com.zaltafen.cv.domain.model.Preferences
import com.zaltafen.cv.domain.model.Skill
import com.zaltafen.cv.ui.R
import com.zaltafen.cvcompleteness.domain.model.CvCompleteness
import com.zaltafen.cvcompleteness.ui_compose.state.CvCompletenessState
import com.zaltafen.search.preferences.domain.model.CvPreferencesV2
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.suggestions.ui.model.SuggestionUi
import com.zaltafen.suggestions.ui.model.SuggestionUiMapper
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class CvMapper(
    private val stringProvider: StringProvider,
    private val cvCompletenessMapper: CvCompletenessMapper,
    private val suggestionsMapper: SuggestionUiMapper,
    private val cvEmploymentStatusMapper: CvEmploymentStatusMapper,
    private val cvPreferencesMapper: CvPreferencesMapper,
) {
    /**
     * A failed preferences load (Left) gives null rather than an error value, so the failure only
     * shows up as a missing state.
     */
    fun toStateV2(preferencesV2: Either<Throwable, CvPreferencesV2>): CvPreferencesState? =
        when (preferencesV2) {
            is Either.Left -> null

            is Either.Right -> {
                cvPreferencesMapper.toStateV2(
                    preferences = preferencesV2.right
                )
            }
        }

    /**
     * Missing name parts are skipped, so name "Ana" with only surname1 "Ruiz" gives "Ana Ruiz".
     * Location also drops blank parts, so city "" and province "Madrid" gives "Madrid".
     * Nationalities and work permits keep only entries with id above zero. A blank joined result
     * for them or for licenses becomes null.
     */
    fun toCvUi(cv: Cv): CvUi = CvUi(
        id = cv.id,
        email = cv.email,
        photo = cv.photo,
        name = listOfNotNull(
            cv.personalData?.name,
            cv.personalData?.surname1,
            cv.personalData?.surname2
        ).joinToString(" "),
        location = listOfNotNull(
            cv.personalData?.city?.value,
            cv.personalData?.province?.value
        ).filter { it.isNotBlank() }.joinToString(", "),
        phone = when (cv.personalData?.preferredPhoneType) {
            // The phone follows the preferred type only. Unknown or a missing preference gives no
            // phone, even if numbers are stored.
            PhoneType.Landline -> cv.personalData?.landlinePhone
            PhoneType.Mobile -> cv.personalData?.mobilePhone
            PhoneType.International -> cv.personalData?.internationalPhone
            PhoneType.Unknown -> null
            null -> null
        },
        experience = cv.experience.map {
            // Each list keeps its source order, and an empty list maps to an empty list.
            toState(cvExperience = it)
        },
        education = cv.education.map {
            toState(education = it)
        },
        skills = cv.skills.map {
            // Skills and languages become chips that keep the domain object as their source.
            toState(skill = it)
        },
        languages = cv.languages.map {
            toState(language = it)
        },
        updatingCvDate = false,
        updatedAt = toUpdateCvDateAt(cv.updatedAt),
        birthDay = cv.personalData?.birthday,
        drivingLicense = cv.personalData?.driverLicenses?.joinToString(", ") { it.value }
            ?.takeIf { it.isNotBlank() },
        vehicleOwner = cv.personalData?.hasVehicle,
        nationality = cv.personalData?.nationalities
            ?.filter { it.id > 0 }
            ?.joinToString(", ") { it.value }
            ?.takeIf { it.isNotBlank() },
        workPermit = cv.personalData?.workPermits
            ?.filter { it.id > 0 }
            ?.joinToString(", ") { it.value }
            ?.takeIf { it.isNotBlank() },
        isFreelance = cv.personalData?.isFreelance,
        employmentStatus = cv.employmentStatus?.let { toState(it) },
    )

    /**
     * Company fills the location slot. A missing title or company becomes an empty string, not
     * null.
     */
    private fun toState(cvExperience: CvExperience): CvItemState = CvItemState(
        id = cvExperience.id,
        title = cvExperience.title.orEmpty(),
        location = cvExperience.company.orEmpty(),
        dates = toState(
            startingDate = cvExperience.startingDate,
            finishingDate = cvExperience.finishingDate
        ),
        isHidden = cvExperience.isHidden
    )

    /**
     * The id is turned into a string so that education shares CvItemState with experience. A null
     * or blank acronym is stored as null.
     */
    private fun toState(education: Education): CvItemState = CvItemState(
        id = education.id.toString(),
        acronym = education.acronym.takeIf { !it.isNullOrBlank() },
        title = education.run {
            // The title falls back in order: degree, non-blank course name, course, then education
            // level. For example, no degree and courseName " " picks course.
            degree?.value
                ?: courseName?.takeIf { !it.isNullOrBlank() }
                ?: course?.value
                ?: educationLevel?.value
        }.orEmpty(),
        location = education.institutionName.orEmpty(),
        dates = toState(education.startingDate, education.finishingDate),
        isHidden = education.isHidden
    )

    private fun toState(skill: Skill): CvChipState<Skill> = CvChipState(
        source = skill,
        id = skill.id,
        text = skill.skill
    )

    /**
     * The chip id comes from language.language.id widened to Long.
     */
    private fun toState(language: Language): CvChipState<Language> = CvChipState(
        source = language,
        id = language.language.id.toLong(),
        text = language.language.value,
    )

    /**
     * Without a start date the range is an empty string, whatever the finish date.
     */
    private fun toState(
        startingDate: LocalDate?,
        finishingDate: LocalDate?
    ): String = startingDate?.run {
        // The pattern is read from a resource string. ofPattern throws if that string is not a
        // valid pattern.
        val formatter = DateTimeFormatter.ofPattern(stringProvider.getString(R.string.cv_item_date_format))
        val start = formatter.format(this).properCase()
        val end = finishingDate?.let {
            formatter.format(it).properCase()
        } ?: stringProvider.getString(R.string.cv_item_not_finished)
        // This return leaves toState straight from the inline run block, so orEmpty only acts when
        // startingDate is null. The result reads "Start - End", with the not-finished label as End
        // when there is no finish date.
        return listOf(start, end).joinToString(" - ")
    }.orEmpty()

    /**
     * These public pass-throughs let callers reach completeness, suggestions and preferences
     * through this single mapper.
     */
    fun toState(cvCompleteness: CvCompleteness): CvCompletenessState {
        return cvCompletenessMapper.toState(cvCompleteness)
    }

    /**
     * Each suggestion is mapped on its own and the order is kept.
     */
    fun toState(
        suggestions: List<Suggestion>
    ): List<SuggestionUi> = suggestions.map {
        suggestionsMapper.toUiModel(it)
    }

    private fun toState(employmentStatus: EmploymentStatus): CvEmploymentStatusState =
        cvEmploymentStatusMapper.toState(employmentStatus)

    fun toState(preferences: Preferences): CvPreferencesState =
        cvPreferencesMapper.toState(preferences = preferences)

    /**
     * A date before today's local date gives BeforeToday with the formatted date. Today or a later
     * date gives Today. LocalDate.now() uses the system clock and default zone.
     */
    private fun toUpdateCvDateAt(instant: Instant): UpdateCvDateAt {
        val localDate = instant.toLocalDate()
        return if (localDate.isBefore(LocalDate.now())) {
            UpdateCvDateAt.BeforeToday(
                date = localDate.formatDate()
            )
        } else {
            UpdateCvDateAt.Today
        }
    }

    /**
     * Only the first character is uppercased, using the default locale, and the rest is kept as
     * is. For example, "ene 2020" becomes "Ene 2020".
     */
    private fun String.properCase(): String =
        substring(0, 1).uppercase(Locale.getDefault()) + substring(1)
}
