/*
 * Builds lists of Attribute values from candidate, CV and consent data and passes each list, with
 * the candidate SDRN, to every AbstractAttributeTracker in the injected list. Each public track
 * method assembles its own list and then calls one shared private step that hands it to the
 * trackers. Private encoders flatten CV languages, studies and preferred categories into strings
 * that use ';' between entries and ',' between fields. Encoding preferred categories reads the
 * category dictionary with a blocking call, so trackCv waits on that lookup.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.candidate.Candidate
import com.zaltafen.app.consent.domain.model.Consent
import com.zaltafen.app.cv.domain.model.CVEducationModel
import com.zaltafen.app.cv.domain.model.CVModel
import com.zaltafen.app.cv.domain.model.CvLanguage
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import com.zaltafen.app.sdrn.SDRNFactory
import com.zaltafen.app.sdrn.UserSDRN
import com.zaltafen.app.tagging.braze.model.ExperienceTrackingModel
import com.zaltafen.feature.dictionary.domain.DictionaryItem
import com.zaltafen.feature.dictionary.domain.DictionaryKeys

class AttributeTracker(
    private val trackers: List<AbstractAttributeTracker>,
    private val sdrnFactory: SDRNFactory,
    private val dictionaryDataSource: DictionaryDataSource
) {


    fun trackCandidate(candidate: Candidate) {

        // Optional candidate fields become null entries that are dropped before tracking. City and
        // EmailValidated are always sent; City carries null when the city is missing or empty.
        val attributes = listOf(
            candidate.name?.let { Attribute.FirstName(it) },
            candidate.surname1?.let { Attribute.LastName(it) },
            candidate.email?.let { Attribute.Email(it) },
            Attribute.City(candidate.city?.takeIf { it.isNotEmpty() }),
            candidate.provinceValue?.let { Attribute.Province(it) },
            candidate.photo?.let { Attribute.Avatar(it) },
            candidate.hasPhoto?.let { Attribute.HasPhoto(it) },
            Attribute.EmailValidated(candidate.isEmailValidated)
        )

        // The !! throws NullPointerException when getCandidateSDRN returns null; trackCv and
        // trackConsents behave the same way.
        trackAttributes(sdrnFactory.getCandidateSDRN()!!, attributes.filterNotNull())

    }

    fun trackCv(cv: CVModel, lastExperience: ExperienceTrackingModel?) {

        // Unlike trackCandidate, every CV attribute is sent even when its value is null or empty.
        // The list is mutable so that last-experience attributes can be appended.
        var attributes: MutableList<Attribute> = mutableListOf(
            Attribute.CvPersonalDataCompleted(cv.isHasPersonalDataCompleted),
            Attribute.Birthday(cv.cvPersonalDataModel.birthDay),
            Attribute.Gender( when (cv.cvPersonalDataModel.gender) {
                // Gender code 10 maps to MALE and 20 to FEMALE; any other value gives UNKNOWN.
                10L -> GenderAttributeValue.MALE
                20L -> GenderAttributeValue.FEMALE
                else -> GenderAttributeValue.UNKNOWN
            }),
            Attribute.CvDrivingLicenses(cv.cvPersonalDataModel.driverLicenses.map { it.value }),
            Attribute.CvVehicleOwner(cv.cvPersonalDataModel.vehicleOwner),
            Attribute.CvFreelance(cv.cvPersonalDataModel.freelance),
            Attribute.CvCountry(cv.cvPersonalDataModel.country.value),
            Attribute.CvZipCode(cv.cvPersonalDataModel.zipCode),
            Attribute.CvNationalities(cv.cvPersonalDataModel.nationalities.map { it.value }),
            Attribute.CvRelocationAvailability(cv.cvFutureJobModel.availabilityToChangeHomeAddress.value),
            Attribute.CvTravelAvailability(cv.cvFutureJobModel.availabilityToTravel.value),
            Attribute.CvWorkday(cv.cvFutureJobModel.workDay),
            Attribute.CvWorkExperience(cv.cvFutureJobModel.yearsOfExperience?.value),
            Attribute.CvCurrentlyStudying(cv.cvEducationModels.any { it.stillEnrolled?:false }),
            Attribute.CvStudiesCompleted(cv.isHasStudiesCompleted),
            Attribute.CvStudiesCount(cv.cvEducationModels?.size?: 0),
            Attribute.CvStudies(encodeStudies(cv.cvEducationModels)),
            Attribute.CvPreferredCategories(encodePreferredCategories(cv.cvFutureJobModel.subcategories)),
            Attribute.CvExperiencesCompleted(cv.isHasExperiencesCompleted),
            Attribute.CvExperiencesCount(cv.cvExperienceModels?.size ?: 0),
            Attribute.CvLanguagesCount(cv.cvLanguages?.size ?: 0),
            Attribute.CvLanguages(encodeLanguages(cv.cvLanguages)),
            Attribute.CvLastUpdate(cv.lastCVUpdate),
            Attribute.CvSkills(cv.cvSkillsModel?.mapNotNull { it.skill } ?: emptyList()),
            Attribute.CvAdvertisingSegment(cv.advertisementSegment)
        )

        // Without a last experience, no CvLastExperience attributes are sent at all, rather than
        // null-valued ones.
        if (lastExperience != null) {

            attributes.addAll(listOf(
                Attribute.CvLastExperienceTitle(lastExperience.title),
                Attribute.CvLastExperienceCompany(lastExperience.company),
                Attribute.CvLastExperienceDescription(lastExperience.description),
                Attribute.CvLastExperienceStartDate(lastExperience.startingDate?.toDate()),
                Attribute.CvLastExperienceFinishDate(lastExperience.finishingDate?.toDate()),
                Attribute.CvLastExperienceCurrentlyWorking(lastExperience.isCurrentlyWorking),
                Attribute.CvLastExperienceCategory(lastExperience.category?.value),
                Attribute.CvLastExperienceSubcategories(lastExperience.subcategories.map { it.value }),
                Attribute.CvLastExperienceIndustry(lastExperience.industry?.value),
                Attribute.CvLastExperienceLevel(lastExperience.level?.value),
                Attribute.CvLastExperienceMaxSalaryValue(lastExperience.maxSalary?.salaryValue),
                Attribute.CvLastExperienceMinSalaryValue(lastExperience.minSalary?.salaryValue),
                Attribute.CvLastExperienceSalaryPeriod(lastExperience.salaryPeriod?.value),
                Attribute.CvLastExperienceHideSalary(lastExperience.hideSalary),
                Attribute.CvLastExperienceHideSalary(lastExperience.hideSalary),
                Attribute.CvLastExperienceSkills(lastExperience.skills))
            )

        }


        trackAttributes(sdrnFactory.getCandidateSDRN()!!, attributes)


    }

    fun trackConsents(consents: List<Consent>) {
        // Produces one Consent attribute per consent, in input order, and sends the list as given
        // without filtering it here.
        trackAttributes(sdrnFactory.getCandidateSDRN()!!, consents.map {
            Attribute.Consent(
                it.name,
                it.isAgreed
            )
        })
    }

    private fun trackAttributes(sdrn: UserSDRN, attributes: List<Attribute>) {
        // Every tracker receives the same list, in tracker order. An exception thrown by one
        // tracker stops the trackers after it.
        trackers.forEach {
            it.trackAttributes(sdrn, attributes)
        }
    }

    /**
     * ; array separator
     * , item separator
     */

    private fun encodeLanguages(list: List<CvLanguage>?): String? {
        // A null or empty list yields null. With the postfix, each language ends in ';'; for
        // example, language 5 with levels 2, 3 and 1 becomes "5,2,3,1;".
        return list?.takeIf { it.isNotEmpty() }
            ?.joinToString(separator = ";", postfix = ";") {
                "${it.language.value},${it.speaking.value},${it.writing.value},${it.reading.value}"
            }
    }

    /**
     * Studies whose education level has no value encode to null and are dropped. Each kept study
     * ends in its own ';', so joining with no separator keeps the same shape as languages. If
     * nothing remains, the result is null.
     */
    private fun encodeStudies(list: List<CVEducationModel>?): String? {
        return list
            ?.map {
                encodeStudy(
                    it
                )
            }?.filterNotNull()
            ?.joinToString("")
            ?.takeIf { it.isNotEmpty() }
    }

    private fun encodePreferredCategories(list: List<DictionaryItem>?): String? {
        return list?.takeIf { it.isNotEmpty() }
            ?.let {
                val categoriesDictionary =
                    dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.CATEGORY)
                // For each subcategory, the category whose id equals its parent is looked up, and
                // first throws NoSuchElementException when none matches. For example, subcategory
                // 12 with parent 3 becomes "c3,s12;".
                it.joinToString(separator = ";", postfix = ";") { category ->
                    val parentCategory =
                        categoriesDictionary.dictionaryItems.first { item ->
                            item.id == category.parent
                        }

                    "c${parentCategory.id},s${category.id}"
                }
            }
    }

    private fun encodeStudy(model: CVEducationModel): String? {
        // The level's value is checked for null, but the level's id is what gets written.
        if (model.educationLevel?.value == null) {
            return null
        }

        val educationLevelId = model.educationLevel?.id
        val courseId = model.course?.id

        // For example, level 4 with course 9 gives "e4,c9;", and with no course it gives "e4,;",
        // which keeps the comma.
        var stringResult = "e$educationLevelId,"
        if (courseId != null) {
            stringResult += "c$courseId"
        }

        return "$stringResult;"
    }

    companion object {
        val TRACKEABLE_CONSENT_NAMES = listOf(
            "third-parties-advertising",
            "profile-segmentation",
            "autopromo-advertising",
            "terms-use",
            "daily-offer",
            "candidate-notifications"
        )
    }
}
