/*
 * Converts a CV received from the API into the domain CVModel, one field at a time. Date strings
 * are parsed with the injected CustomDateFormat. Dictionary keys such as country, province, study
 * level, availability and subcategory are replaced by DictionaryItem entries taken from
 * dictionaries fetched with obtainDictionaryBlocking. The top-level convert delegates to overloads
 * for personal data, future job, education, experience, web pages and skills, and builds languages
 * inline. A key with no dictionary match usually leaves its target field unset instead of failing.
 */
package com.zaltafen.app.cv.domain.mapper

import com.zaltafen.app.base.domain.CustomDateFormat
import com.zaltafen.app.base.utils.StringUtils
import com.zaltafen.app.cv.datasource.api.model.CVApiDataModel
import com.zaltafen.cvlegacy.data.model.CVCandidateWebPageApiDataModel
import com.zaltafen.cvlegacy.data.model.CVEducationApiDataModel
import com.zaltafen.cvlegacy.data.model.CVExperienceApiDataModel
import com.zaltafen.app.cv.datasource.api.model.CVFutureJobApiDataModel
import com.zaltafen.cvlegacy.data.model.CVPersonalDataApiDataModel
import com.zaltafen.cvlegacy.data.model.CVSkillApiDataModel
import com.zaltafen.app.cv.domain.model.CVCandidateWebPageModel
import com.zaltafen.app.cv.domain.model.CVEducationModel
import com.zaltafen.app.cv.domain.model.CVExperienceModel
import com.zaltafen.app.cv.domain.model.CVFutureJobModel
import com.zaltafen.app.cv.domain.model.CVModel
import com.zaltafen.app.cv.domain.model.CVPersonalDataModel
import com.zaltafen.app.cv.domain.model.CVSkillModel
import com.zaltafen.app.cv.domain.model.CvLanguage
import com.zaltafen.app.cv.domain.model.CvLanguageItem
import com.zaltafen.app.cv.domain.model.SkillLevel
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import com.zaltafen.feature.dictionary.domain.DictionaryItem
import com.zaltafen.feature.dictionary.domain.DictionaryKeys
import java.text.ParseException

/**
 * Apart from its two collaborators the mapper holds no state, and every call builds new model
 * objects, so a single instance can convert many CVs one after another.
 */
class CVMapper (
    private val simpleDateFormat: CustomDateFormat, private val dictionaryDataSource: DictionaryDataSource) {

    /**
     * Sections that are null in src (education, experiences, cvtext, languages, skills) are
     * skipped, so the matching CVModel fields keep whatever defaults CVModel gives them; they are
     * not set to empty lists.
     */
    fun convert(src: CVApiDataModel): CVModel {
        val dest = CVModel()
        dest.cvcode = src.cvcode
        // Unlike the optional dates in the nested sections, lastCVUpdate is parsed with no null or
        // empty check.
        dest.lastCVUpdate = simpleDateFormat.parse(src.lastCVUpdate)
        dest.isHasExperiencesCompleted = src.isHasExperiencesCompleted
        dest.isHasStudiesCompleted = src.isHasStudiesCompleted
        dest.isHasFutureJobCompleted = src.isHasFutureJobCompleted
        dest.isHasPersonalDataCompleted = src.isHasPersonalDataCompleted
        dest.advertisementSegment = src.advertisementSegment
        dest.cvPersonalDataModel = convert(src.personaldata)
        dest.cvFutureJobModel = convert(src.futurejob)
        src.education?.let {
            // The education section is a wrapper around an inner list. If that inner list is null,
            // convertEducations returns an empty list, so dest still gets a value here.
            dest.cvEducationModels = convertEducations(it.education)
        }
        src.experiences?.let {
            dest.cvExperienceModels = convertExperiences(it)
        }
        src.cvtext?.let {
            dest.setCvText(it)
        }
        src.languages?.let {
            // Every language becomes four id/value pairs: language, speaking, writing and reading.
            // Ids are passed through as they are, and a null display value becomes "" through
            // orEmpty.
            dest.cvLanguages = it.toList().map { language ->
                CvLanguage(
                    CvLanguageItem(language.languageDictId, language.languageDictValue.orEmpty()),
                    CvLanguageItem(language.speakingLevelDictId, language.speakingLevelValue.orEmpty()),
                    CvLanguageItem(language.writingLevelDictId, language.writingLevelValue.orEmpty()),
                    CvLanguageItem(language.readingLevelDictId, language.readingLevelValue.orEmpty()),
                    language.comment
                )
            }
        }

        src.skills?.let {
            dest.cvSkillsModel = it.map { skill ->
                convert(skill)
            }
        }

        return dest
    }

    /**
     * The Throws annotation exposes the ParseException that birthDay parsing can raise to Java
     * callers.
     */
    @Throws(ParseException::class)
    fun convert(src: CVPersonalDataApiDataModel): CVPersonalDataModel {
        val dest = CVPersonalDataModel()
        dest.name = src.name
        dest.surname1 = src.surname1
        dest.surname2 = src.surname2
        dest.nationalIdentityCardType = src.nationalIdentityCardType
        dest.nationalIdentityCard = src.nationalIdentityCard

        // birthDay is parsed only when it is neither null nor empty, so an empty string never
        // reaches the parser. That check is also what makes the !! below hold.
        if (!StringUtils.isNullOrEmpty(src.birthDay)) {
            dest.birthDay = simpleDateFormat.parse(src.birthDay!!)
        }
        dest.gender = src.gender
        src.country?.let {
            // The country key is resolved against the COUNTRY dictionary. An unknown key leaves
            // dest.country unchanged.
            dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.COUNTRY).findByKey(src.country)?.let {
                dest.country = it
            }
        }
        src.province?.let {
            dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.PROVINCE).findByKey(src.province)?.let {
                dest.province = it
            }
        }

        dest.cityCode = src.cityCode
        dest.cityName = src.cityName
        dest.zipCode = src.zipCode
        dest.address = src.address
        dest.preferredContactPhone = src.preferredContactPhone
        dest.mobilePhone = src.mobilePhone
        dest.landLinePhone = src.landLinePhone
        dest.internationalPhone = src.internationalPhone
        dest.contactDetails = src.contactDetails
        src.webpages?.let {
            dest.webpages = convert(it)
        }
        src.driverLicenses?.let {
            // The list of licence keys is handed to the DRIVER_LICENSE dictionary's filterKeys,
            // and its result is stored directly.
            dest.driverLicenses = dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.DRIVER_LICENSE).filterKeys(it)
        }
        dest.vehicleOwner = src.vehicleOwner
        dest.freelance = src.freelance
        src.nationalities?.let {
            // Nationalities are resolved with the same COUNTRY dictionary used for the country of
            // residence, fetched again here.
            dest.nationalities = dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.COUNTRY).filterKeys(it)
        }
        src.workPermits?.let {
            dest.workPermits = dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.WORK_PERMIT).filterKeys(it)
        }
        dest.pendingWorkPermit = src.pendingWorkPermit
        dest.email = src.email
        return dest
    }

    /**
     * Keeps the input order and presizes the result to the input length.
     */
    fun convert(list: List<CVCandidateWebPageApiDataModel>): List<CVCandidateWebPageModel> {
        val dest: MutableList<CVCandidateWebPageModel> = ArrayList(list.size)
        for (cvCandidateWebPageApiDataModel in list) {
            dest.add(convert(cvCandidateWebPageApiDataModel))
        }
        return dest
    }

    fun convert(src: CVCandidateWebPageApiDataModel): CVCandidateWebPageModel {
        val dest = CVCandidateWebPageModel()
        dest.type = src.type
        dest.url = src.url
        return dest
    }

    fun convert(src: CVFutureJobApiDataModel): CVFutureJobModel {
        val dest = CVFutureJobModel()
        dest.preferredPosition = src.preferredPosition
        dest.trabajando = src.trabajando
        src.motivacion?.let {
            // The source field motivacion is looked up in the EMPLOYMENT_STATUS dictionary and
            // stored as employmentStatus.
            dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.EMPLOYMENT_STATUS).findByKey(src.motivacion)?.let {
                dest.employmentStatus = it
            }
        }

        src.availabilityToChangeHomeAddress?.let {
            // Both availability fields use the AVAILABILITY dictionary, which is fetched once for
            // each field.
            dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.AVAILABILITY).findByKey(src.availabilityToChangeHomeAddress)?.let {
                dest.availabilityToChangeHomeAddress = it
            }
        }
        src.availabilityToTravel?.let {
            dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.AVAILABILITY).findByKey(src.availabilityToTravel)?.let {
                dest.availabilityToTravel = it
            }
        }

        src.subcategories?.let {
            // An empty subcategory list leaves dest.subcategories untouched. Otherwise unknown
            // keys are skipped and order is kept: with keys [a, b, c] where b has no entry, the
            // result is [item a, item c].
            if(it.isNotEmpty()) {
                // get subcategories
                val dictionary = dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.SUBCATEGORY)
                val list = arrayListOf<DictionaryItem>()
                it.forEach {
                    val item = dictionary.findByKey(it)
                    item?.let {
                        list.add(it)
                    }
                }
                dest.subcategories = list
            }
        }

        src.preferredDestinations?.let {
            if (it.isNotEmpty()) {
                // As with subcategories, an empty list is skipped. A non-empty one is filtered
                // through the REGION dictionary.
                dest.preferredDestinations = dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.REGION).filterKeys(src.preferredDestinations)
            }
        }

        src.yearsOfExperience?.let {
            if (it.isNotEmpty()) {
                // Unlike the other lookups, this result is assigned even when findByKey returns
                // null, so an unmatched key still overwrites the field.
                dest.yearsOfExperience = dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.CANDIDATE_EXPERIENCE).findByKey(src.yearsOfExperience)
            }
        }

        dest.motivationToChange = src.motivationToChange
        dest.futureJobGoals = src.futureJobGoals
        dest.lastJobSearch = src.lastJobSearch
        dest.lastJobSearchDetails = src.lastJobSearchDetails

        // Contract types, workday and salary values are copied as raw values, with no dictionary
        // resolution.
        dest.contractTypes = src.contractTypes
        dest.workDay = src.workDay
        dest.salaryPeriod = src.salaryPeriod
        dest.salaryMin = src.salaryMin
        dest.preferredSalary = src.preferredSalary
        return dest
    }

    /**
     * A null list gives an empty result, never null, and order is kept.
     */
    private fun convertEducations(list: List<CVEducationApiDataModel>?): List<CVEducationModel> {
        val dest: MutableList<CVEducationModel> = ArrayList()
        list?.let {
            for (cvEducationApiDataModel in it) {
                dest.add(convert(cvEducationApiDataModel))
            }
        }
        return dest
    }

    @Throws(ParseException::class)
    private fun convertExperiences(list: List<CVExperienceApiDataModel>?): List<CVExperienceModel> {
        val dest: MutableList<CVExperienceModel> = ArrayList()
        list?.let {
            for (experienceApiDataModel in it) {
                dest.add(convert(experienceApiDataModel))
            }
        }
        return dest
    }

    fun convert(src: CVEducationApiDataModel): CVEducationModel {
        val dest = CVEducationModel()
        dest.id = src.id
        src.educationLevelCode?.let {
            dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.STUDY).findByKey(src.educationLevelCode)?.let {
                dest.educationLevel = it
            }
        }

        // When courseCode is present, courseName is taken from the dictionary entry's value and
        // src.courseName is ignored. If the code has no entry, both course and courseName stay
        // unset.
        if (src.courseCode != null) {
            dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.STUDY_DETAIL).findByKey(src.courseCode)?.let {
                dest.course = it
                dest.courseName = it.value
            }
        } else {
            dest.courseName = src.courseName
        }
        // Dates are parsed only when present, so a missing finishing date leaves the field unset.
        src.startingDate?.let {
            dest.startingDate = simpleDateFormat.parse(src.startingDate)
        }
        src.finishingDate?.let {
            dest.finishingDate = simpleDateFormat.parse(src.finishingDate)
        }
        dest.stillEnrolled = src.stillEnrolled
        dest.institutionName = src.institutionName
        dest.hideEducation = src.hideEducation
        dest.acronym = src.acronym
        return dest
    }

    @Throws(ParseException::class)
    fun convert(src: CVExperienceApiDataModel): CVExperienceModel {
        val dest = CVExperienceModel()
        // The API id is widened to Long with toLong() to fit the domain model.
        dest.id = src.id.toLong()
        dest.company = src.company
        dest.job = src.job
        dest.hidden = src.hide
        // isLastExperience is copied directly into lastExperience.
        dest.lastExperience = src.isLastExperience
        if (src.startingDate != null) {
            dest.startingDate = simpleDateFormat.parse(src.startingDate)
        }
        if (src.finishingDate != null) {
            dest.finishingDate = simpleDateFormat.parse(src.finishingDate)
        }
        return dest
    }

    fun convert(src: CVSkillApiDataModel): CVSkillModel {
        // The SKILL_LEVEL dictionary is fetched once for every skill converted, not once per CV.
        val dictionary = dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.SKILL_LEVEL)
        val dictionaryItem = dictionary.findByKey(src.level)
        // The matched item's id, not its key, is passed to SkillLevel.fromValue. An unknown level
        // key produces a null level instead of an error.
        val level: SkillLevel? = dictionaryItem?.let { SkillLevel.fromValue(it.id) }
        return CVSkillModel(src.skill, level)
    }
}
