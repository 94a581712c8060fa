/*
 * Turns a candidate's CV into tracking attributes and sends them through the AttributeTracker base
 * in one batch. trackCv first asks the SDRN factory for the candidate identifier, and if there is
 * none it builds and sends nothing. Four private builders each map one part of the CV to a list of
 * attributes: the general summary, employment status, personal data and the last experience.
 * trackCv joins these lists. The study and language lists are flattened into compact delimited
 * strings by the encoding helpers.
 */
package com.zaltafen.app.tagging.attribute

import com.fenlelia.android.analytics.identify.GenderAttributeValue
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.base.utils.extensions.toDate
import com.zaltafen.base.utils.extensions.toInstantWithZone
import com.zaltafen.cv.domain.event.CvAttributeTracker
import com.zaltafen.cv.domain.model.Cv
import com.zaltafen.cv.domain.model.CvExperience
import com.zaltafen.cv.domain.model.Education
import com.zaltafen.cv.domain.model.EmploymentStatus
import com.zaltafen.cv.domain.model.Gender
import com.zaltafen.cv.domain.model.Language
import com.zaltafen.cv.domain.model.PersonalData
import com.zaltafen.tracking.AbstractAttributeTracker
import com.zaltafen.tracking.Attribute
import com.zaltafen.tracking.AttributeTracker
import java.util.Date

class CvAttributeTrackerImpl(
    trackers: List<AbstractAttributeTracker>,
    private val sdrnFactory: SDRNFactory
) : AttributeTracker(trackers), CvAttributeTracker {

    /**
     * Tracks the attributes of the given Cv for the current candidate, if there is one.
     */
    override suspend fun trackCv(cv: Cv) {
        // A null SDRN skips the whole block, so none of the attribute builders runs for an
        // anonymous user.
        sdrnFactory.getCandidateSDRN()?.let { sdrn ->
            val cvAttributes = getCvAttributes(cv)
            val employmentStatusAttributes = getEmploymentStatusAttributes(cv.employmentStatus)
            val personalDataAttributes = getPersonalDataAttributes(cv.personalData)
            val lastExperienceAttributes = getLastExperienceAttributes(cv)

            // The concatenation keeps the order summary, employment status, personal data, last
            // experience, and a section that yields an empty list adds nothing.
            super.trackAttributes(sdrn, cvAttributes + employmentStatusAttributes + personalDataAttributes + lastExperienceAttributes)
        }
    }

    /**
     * Every entry is an Attribute wrapper, so a null from encodeStudies or encodeLanguages is sent
     * inside its attribute rather than dropped. Skills keep only names that are not blank, in
     * their original order.
     */
    private fun getCvAttributes(cv: Cv): List<Attribute> {
        return listOfNotNull(
            Attribute.CvPersonalDataCompleted(cv.isPersonalDataCompleted),
            Attribute.CvCurrentlyStudying(cv.education.any { it.stillEnrolled }),
            Attribute.CvStudiesCompleted(cv.isEducationCompleted),
            Attribute.CvStudiesCount(cv.education.size),
            Attribute.CvStudies(encodeStudies(cv.education)),
            Attribute.CvExperiencesCompleted(cv.isExperienceCompleted),
            Attribute.CvExperiencesCount(cv.experience.size),
            Attribute.CvLanguagesCount(cv.languages.size),
            Attribute.CvLanguages(encodeLanguages(cv.languages)),
            Attribute.CvLastUpdate(Date.from(cv.updatedAt)),
            Attribute.CvSkills(cv.skills.filter { it.skill.isNotBlank() }.map { it.skill }),
            Attribute.CvAdvertisingSegment(cv.advertisementSegment)
        )
    }

    private fun getEmploymentStatusAttributes(employmentStatus: EmploymentStatus?): List<Attribute> {
        // A missing employment-status section adds no attributes, while a missing field inside a
        // present section becomes a null attribute value.
        if (employmentStatus == null) return emptyList()

        return listOf(
            Attribute.CvRelocationAvailability(employmentStatus.availabilityToChangeHomeAddress?.value),
            Attribute.CvTravelAvailability(employmentStatus.availabilityToTravel?.value),
            Attribute.CvEmploymentStatus(employmentStatus.employmentStatus?.value),
            Attribute.CvIsWorking(employmentStatus.isWorking)
        )
    }

    /**
     * The birthday is taken at the start of its day and converted through toInstantWithZone before
     * becoming a Date, and stays null when no birthday is set.
     */
    private fun getPersonalDataAttributes(personalData: PersonalData?): List<Attribute> {
        if (personalData == null) return emptyList()

        return listOf(
            Attribute.Birthday(
                personalData.birthday?.atStartOfDay()?.toInstantWithZone()?.let { Date.from(it) }
            ),
            Attribute.Gender(
                when (personalData.gender) {
                    // Any other gender, null included, is sent as UNKNOWN.
                    Gender.Female -> GenderAttributeValue.FEMALE
                    Gender.Male -> GenderAttributeValue.MALE
                    else -> GenderAttributeValue.UNKNOWN
                }
            ),
            Attribute.CvDrivingLicenses(personalData.driverLicenses.map { it.value }),
            Attribute.CvVehicleOwner(personalData.hasVehicle),
            Attribute.CvFreelance(personalData.isFreelance),
            Attribute.CvCountry(personalData.country.value),
            Attribute.CvZipCode(personalData.zipCode),
            Attribute.CvNationalities(personalData.nationalities.map { it.value })
        )
    }

    private fun getLastExperienceAttributes(cv: Cv): List<Attribute> {
        // Only the first experience flagged as last is used. When none is flagged, no
        // last-experience attributes are sent. Category, salary and date fields may each be null
        // inside the list.
        val lastExperience: CvExperience = cv.experience.firstOrNull { it.isLastExperience } ?: return emptyList()

        return listOf(
            Attribute.CvLastExperienceTitle(lastExperience.title),
            Attribute.CvLastExperienceCompany(lastExperience.company),
            Attribute.CvLastExperienceDescription(lastExperience.description),
            Attribute.CvLastExperienceStartDate(lastExperience.startingDate?.toDate()),
            Attribute.CvLastExperienceFinishDate(lastExperience.finishingDate?.toDate()),
            Attribute.CvLastExperienceCurrentlyWorking(lastExperience.isCurrentlyWorking),
            Attribute.CvLastExperienceCategory(lastExperience.category?.value),
            Attribute.CvLastExperienceCategoryId(lastExperience.category?.id),
            Attribute.CvLastExperienceCategoryKey(lastExperience.category?.key),
            Attribute.CvLastExperienceSubcategories(lastExperience.subcategories.map { it.value }),
            Attribute.CvLastExperienceIndustry(lastExperience.industry?.value),
            Attribute.CvLastExperienceLevel(lastExperience.professionalLevel?.value),
            Attribute.CvLastExperienceMaxSalaryValue(lastExperience.salaryMax?.salaryValue),
            Attribute.CvLastExperienceMinSalaryValue(lastExperience.salaryMin?.salaryValue),
            Attribute.CvLastExperienceSalaryPeriod(lastExperience.salaryPeriod?.value),
            Attribute.CvLastExperienceHideSalary(lastExperience.hideSalary),
            Attribute.CvLastExperienceHideSalary(lastExperience.hideSalary),
            Attribute.CvLastExperienceSkills(lastExperience.expertise)
        )
    }

    // language,language_level;language2,language_level2;
    // Example: 318,1;438,2;
    private fun encodeLanguages(languages: List<Language>?): String? =
        languages?.takeIf { it.isNotEmpty() }
            ?.joinToString(separator = ";", postfix = ";") {
                "${it.language.value},${it.level.value}"
            }

    /**
     * Returns null both for a null list and when no study encodes, so an empty string is never
     * produced. Studies with levels 1 and 2, where only the first has course 108, give
     * "e1,c108;e2,;".
     */
    private fun encodeStudies(studies: List<Education>?): String? {
        if (studies == null) return null

        // Studies for which encodeStudy returns null are skipped, and the rest keep their order.
        val encodedStudies = studies.fold(arrayListOf<String>()) { list, study ->
            encodeStudy(study)?.let { list.add(it) }
            list
        }.joinToString("")

        return encodedStudies.ifEmpty { null }
    }

    // Study: level,course;
    // e[ID],c[ID];
    // Example: e1,c108;e2,;e4,c107;
    private fun encodeStudy(study: Education): String? {
        // A study whose level or level value is null is dropped completely, even when it has a
        // course.
        if (study.educationLevel?.value == null) return null

        val studyLevel = study.educationLevel?.id   // Mandatory
        val studyCourse = study.course?.id          // Optional

        // level id,course id;
        return "e${studyLevel},"
            .let {
                // Without a course the comma is still written, as in "e2,;", so every entry has
                // the same two-field shape.
                if (studyCourse != null) {
                    it + "c${studyCourse}"
                } else {
                    it
                }
            } + ";"
    }

    companion object
}
