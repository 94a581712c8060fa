/*
 * Turns a legacy CV and an optional last-experience model into a flat list of tracking attributes.
 * It hands them, keyed by the candidate SDRN, to the inherited trackAttributes of
 * AttributeTracker, which receives the supplied trackers. trackCv builds four groups: future-job
 * preferences, CV completeness and counts, personal data, and last experience. Each nullable
 * source adds an empty list when absent. Studies and languages are flattened into compact
 * semicolon-terminated strings by private encoders, and nothing is tracked unless the factory
 * yields a candidate SDRN.
 */
package com.zaltafen.app.tagging.attribute

import com.fenlelia.android.analytics.identify.GenderAttributeValue
import com.zaltafen.app.tagging.braze.model.LegacyExperienceTrackingModel
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.base.sdrn.UserSDRN
import com.zaltafen.cvlegacy.domain.model.CVEducationModel
import com.zaltafen.cvlegacy.domain.model.CVModel
import com.zaltafen.cvlegacy.domain.model.CvLanguage
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.tracking.AbstractAttributeTracker
import com.zaltafen.tracking.Attribute
import com.zaltafen.tracking.Attribute.*
import com.zaltafen.tracking.AttributeTracker

@Suppress("MaxLineLength")
open class LegacyCvAttributeTracker(
    trackers: List<AbstractAttributeTracker>,
    private val sdrnFactory: SDRNFactory,
    private val dictionaryDataSource: DictionaryDataSource
) : AttributeTracker(trackers) {

    /**
     * Returns the SDRN the attributes were tracked under, or null when no candidate SDRN exists,
     * in which case nothing is sent.
     */
    fun trackCv(cv: CVModel, lastExperience: LegacyExperienceTrackingModel?): UserSDRN? {
        // This return comes before any CV field is read, so a missing identity means no attribute
        // is built or tracked.
        val candidateSDRN = sdrnFactory.getCandidateSDRN() ?: return null
        val cvFutureJob = cv.cvFutureJobModel
        // A missing future-job model drops all six preference attributes instead of sending them
        // with null values.
        val cvFutureJobAttributeList = cvFutureJob?.run {
            listOf(
                CvRelocationAvailability(availabilityToChangeHomeAddress.value),
                CvTravelAvailability(availabilityToTravel.value),
                CvWorkday(workDay),
                CvWorkExperience(yearsOfExperience?.value),
                CvEmploymentStatus(employmentStatus.value),
                Attribute.CvIsWorking(trabajando)
            )
        } ?: emptyList()

        // CvCurrentlyStudying is true when at least one education entry has stillEnrolled exactly
        // true, so a null flag counts as not enrolled. CvStudies and CvLanguages may carry null
        // when the encoders find nothing usable.
        val attributes = cvFutureJobAttributeList + listOfNotNull(
            CvPersonalDataCompleted(cv.isHasPersonalDataCompleted),
            CvCurrentlyStudying(cv.cvEducationModels.any { study -> study.stillEnrolled == true }),
            CvStudiesCompleted(cv.isHasStudiesCompleted),
            CvStudiesCount(cv.cvEducationModels.size),
            CvStudies(encodeStudies(cv.cvEducationModels)),
            CvExperiencesCompleted(cv.isHasExperiencesCompleted),
            CvExperiencesCount(cv.cvExperienceModels.size),
            CvLanguagesCount(cv.cvLanguages.size),
            CvLanguages(encodeLanguages(cv.cvLanguages)),
            CvLastUpdate(cv.lastCVUpdate),
            CvSkills(cv.cvSkillsModel.filter { skill -> skill.skill.isNotBlank() }.map { skill -> skill.skill }),
            CvAdvertisingSegment(cv.advertisementSegment)
        )

        // Any gender code other than the two constants, including null, maps to UNKNOWN.
        val personalData = cv.cvPersonalDataModel?.run {
            listOf(
                Birthday(birthDay),
                Gender(
                    when (gender) {
                        GENDER_MALE -> GenderAttributeValue.MALE
                        GENDER_FEMALE -> GenderAttributeValue.FEMALE
                        else -> GenderAttributeValue.UNKNOWN
                    }
                ),
                CvDrivingLicenses(driverLicenses.map { item -> item.value }),
                CvVehicleOwner(vehicleOwner),
                CvFreelance(freelance),
                CvCountry(country.value),
                CvZipCode(zipCode),
                CvNationalities(nationalities.map { item -> item.value })
            )
        } ?: emptyList()

        // Nested fields such as category, industry, level and salary yield null when their parent
        // object is missing, and dates pass through toDate only when present.
        val lastExperiences = lastExperience
            ?.let { item ->
                listOf(
                    CvLastExperienceTitle(item.title),
                    CvLastExperienceCompany(item.company),
                    CvLastExperienceDescription(item.description),
                    CvLastExperienceStartDate(item.startingDate?.toDate()),
                    CvLastExperienceFinishDate(item.finishingDate?.toDate()),
                    CvLastExperienceCurrentlyWorking(item.isCurrentlyWorking),
                    CvLastExperienceCategory(item.category?.value),
                    CvLastExperienceCategoryId(item.category?.id),
                    CvLastExperienceCategoryKey(item.category?.key),
                    CvLastExperienceSubcategories(item.subcategories.map { it.value }),
                    CvLastExperienceIndustry(item.industry?.value),
                    CvLastExperienceLevel(item.level?.value),
                    CvLastExperienceMaxSalaryValue(item.maxSalary?.salaryValue),
                    CvLastExperienceMinSalaryValue(item.minSalary?.salaryValue),
                    CvLastExperienceSalaryPeriod(
                        item.salaryPeriod?.value
                    ),
                    CvLastExperienceHideSalary(item.hideSalary),
                    CvLastExperienceHideSalary(item.hideSalary),
                    CvLastExperienceSkills(item.skills)
                )
            } ?: emptyList()

        // The three groups are concatenated in this order. Missing sources add empty lists rather
        // than nulls.
        super.trackAttributes(
            userSdrn = candidateSDRN,
            attributes = attributes + personalData + lastExperiences
        )
        return candidateSDRN
    }

    /**
     * For a language value "en" at level value "C1" the entry is "en,C1;". Every entry, including
     * the last, ends with ";" because of the postfix. Null or empty input gives null rather than
     * an empty string.
     */
    private fun encodeLanguages(languages: List<CvLanguage>?): String? {
        if (languages.isNullOrEmpty()) return null
        return languages.joinToString(separator = ";", postfix = ";") { lang ->
            "${lang.language.value},${lang.level.value}"
        }
    }

    /**
     * Joins with no separator, relying on each encodeStudy result ending in ";". Studies without a
     * usable education level are skipped, and if none remain the result is null.
     */
    private fun encodeStudies(studies: List<CVEducationModel>?): String? {
        return studies
            ?.mapNotNull { study -> encodeStudy(study) }
            ?.joinToString("")
            ?.takeIf { result -> result.isNotEmpty() }
    }

    private fun encodeStudy(study: CVEducationModel): String? {
        // The level id is used only when both the level and its value are non-null; otherwise the
        // study is skipped.
        val educationLevelId = study.educationLevel?.value?.let { study.educationLevel?.id } ?: return null
        val educationCourseId = study.course?.id
        // A level id of 3 with course id 7 gives "e3,c7;", while a level id of 3 without a course
        // gives "e3,;", keeping the comma.
        return "e$educationLevelId," + ("c$educationCourseId".takeIf { educationCourseId != null } ?: "") + ";"
    }

    /**
     * Numeric codes that trackCv matches against the personal-data gender field.
     */
    companion object {
        private const val GENDER_MALE = 10L
        private const val GENDER_FEMALE = 20L
    }
}
