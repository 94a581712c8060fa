/*
 * Turns CV API data models into domain models. convert(CVApiDataModel) is the entry point and
 * hands each nested section to the matching convert overload, which may go deeper (personal data
 * to web pages). Date strings go through the injected CustomDateFormat. Coded fields are resolved
 * by fetching a dictionary with obtainDictionaryBlocking and calling findByKey for one code or
 * filterKeys for a list. Each coded field makes its own dictionary request, so one CV triggers
 * many requests, several of them for the same dictionary.
 */
package com.zaltafen.cvlegacy.data.mapper

import com.zaltafen.base.date.CustomDateFormat
import com.zaltafen.cvlegacy.data.model.CVApiDataModel
import com.zaltafen.cvlegacy.data.model.CVCandidateWebPageApiDataModel
import com.zaltafen.cvlegacy.data.model.CVEducationApiDataModel
import com.zaltafen.cvlegacy.data.model.CVExperienceApiDataModel
import com.zaltafen.cvlegacy.data.model.CVFutureJobApiDataModel
import com.zaltafen.cvlegacy.data.model.CVPersonalDataApiDataModel
import com.zaltafen.cvlegacy.data.model.CVSkillApiDataModel
import com.zaltafen.cvlegacy.domain.model.CVCandidateWebPageModel
import com.zaltafen.cvlegacy.domain.model.CVEducationModel
import com.zaltafen.cvlegacy.domain.model.CVExperienceModel
import com.zaltafen.cvlegacy.domain.model.CVFutureJobModel
import com.zaltafen.cvlegacy.domain.model.CVModel
import com.zaltafen.cvlegacy.domain.model.CVPersonalDataModel
import com.zaltafen.cvlegacy.domain.model.CVSkillModel
import com.zaltafen.cvlegacy.domain.model.CvLanguage
import com.zaltafen.cvlegacy.domain.model.CvLanguageItem
import com.zaltafen.cvlegacy.domain.model.SkillLevel
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys

/**
 * Keeps no state beyond the two injected collaborators, which every overload shares.
 */
class CVMapper(
    private val simpleDateFormat: CustomDateFormat,
    private val dictionaryDataSource: DictionaryDataSource
) {

    /**
     * A null personaldata or futurejob stays null, while null education, languages or skills
     * become empty lists. Education is read two levels deep, so either a null outer or a null
     * inner education gives an empty list. lastCVUpdate is parsed with no null or blank check,
     * unlike birthDay.
     */
    fun convert(src: CVApiDataModel) =
        CVModel(
            cvcode = src.cvcode,
            lastCVUpdate = simpleDateFormat.parse(src.lastCVUpdate),
            cvPersonalDataModel = src.personaldata?.let { convert(it) },
            cvEducationModels = src.education?.education?.let { convertEducations(it) } ?: listOf(),
            cvExperienceModels = convertExperiences(src.experiences),
            cvText = src.cvtext,
            cvLanguages = src.languages?.map {
                // Language and level are copied as id and value pairs without any dictionary
                // lookup, so they keep whatever the API sent.
                CvLanguage(
                    language = CvLanguageItem(id = it.language.id, value = it.language.value),
                    level = CvLanguageItem(id = it.level.id, value = it.level.value),
                    comment = it.comment
                )
            } ?: listOf(),
            cvSkillsModel = src.skills?.map { convert(it) } ?: listOf(),
            isHasStudiesCompleted = src.isHasStudiesCompleted,
            isHasExperiencesCompleted = src.isHasExperiencesCompleted,
            isHasPersonalDataCompleted = src.isHasPersonalDataCompleted,
            advertisementSegment = src.advertisementSegment,
            cvFutureJobModel = src.futurejob?.let { convert(it) },
            isHasFutureJobCompleted = src.isHasFutureJobCompleted
        )

    /**
     * A null or blank birthDay gives a null date. For country and province, both a null code and a
     * lookup that returns null fall through the elvis to DictionaryItem.EMPTY. For driver
     * licences, nationalities and work permits, a null code list gives an empty list; otherwise
     * the result is whatever filterKeys returns for those codes.
     */
    fun convert(src: CVPersonalDataApiDataModel) =
        CVPersonalDataModel(
            name = src.name,
            surname1 = src.surname1,
            surname2 = src.surname2,
            nationalIdentityCardType = src.nationalIdentityCardType,
            nationalIdentityCard = src.nationalIdentityCard,
            birthDay = src.birthDay?.takeUnless { it.isBlank() }?.let { simpleDateFormat.parse(it) },
            gender = src.gender,
            country = src.country?.let {
                // The COUNTRY dictionary is requested here and again for nationalities, once per
                // call.
                dictionaryDataSource
                    .obtainDictionaryBlocking(dictionaryId = DictionaryKeys.COUNTRY)
                    .findByKey(it)
            } ?: DictionaryItem.EMPTY,
            province = src.province?.let {
                dictionaryDataSource
                    .obtainDictionaryBlocking(dictionaryId = DictionaryKeys.PROVINCE)
                    .findByKey(it)
            } ?: DictionaryItem.EMPTY,
            cityCode = src.cityCode,
            cityName = src.cityName,
            zipCode = src.zipCode,
            address = src.address,
            preferredContactPhone = src.preferredContactPhone,
            mobilePhone = src.mobilePhone,
            landLinePhone = src.landLinePhone,
            internationalPhone = src.internationalPhone,
            contactDetails = src.contactDetails,
            webpages = src.webpages?.let { convert(it) },
            driverLicenses = src.driverLicenses?.let { licenses ->
                dictionaryDataSource
                    .obtainDictionaryBlocking(dictionaryId = DictionaryKeys.DRIVER_LICENSE)
                    .filterKeys(licenses)
            } ?: listOf(),
            vehicleOwner = src.vehicleOwner,
            freelance = src.freelance,
            nationalities = src.nationalities?.let { countries ->
                dictionaryDataSource
                    .obtainDictionaryBlocking(dictionaryId = DictionaryKeys.COUNTRY)
                    .filterKeys(countries)
            } ?: listOf(),
            workPermits = src.workPermits?.let { workPermits ->
                dictionaryDataSource
                    .obtainDictionaryBlocking(dictionaryId = DictionaryKeys.WORK_PERMIT)
                    .filterKeys(workPermits)
            } ?: listOf(),
            pendingWorkPermit = src.pendingWorkPermit,
            email = src.email
        )

    /**
     * Maps every web page in order, one result per input.
     */
    fun convert(list: List<CVCandidateWebPageApiDataModel>) = list.map { convert(it) }

    fun convert(src: CVCandidateWebPageApiDataModel) =
        CVCandidateWebPageModel(
            url = src.url,
            type = src.type
        )

    /**
     * A null list gives an empty list; each item goes through the education overload.
     */
    private fun convertEducations(list: List<CVEducationApiDataModel>?) = list?.map(::convert) ?: listOf()

    /**
     * Experiences are read straight from src.experiences, so a null there yields an empty list
     * here.
     */
    private fun convertExperiences(list: List<CVExperienceApiDataModel>?) = list?.map(::convert) ?: listOf()

    /**
     * Builds the model by assigning onto a default CVEducationModel, so any field whose source is
     * missing keeps the constructor default instead of being cleared.
     */
    fun convert(src: CVEducationApiDataModel): CVEducationModel {
        val model = CVEducationModel()
        model.id  = src.id
        // educationLevel is set only when the code is present and found in the STUDY dictionary.
        src.educationLevelCode?.let {
            dictionaryDataSource
                .obtainDictionaryBlocking(DictionaryKeys.STUDY)
                .findByKey(it)
        }?.let {
            model.educationLevel = it
        }
        // A found course sets course and takes courseName from the dictionary value. A null code
        // or a miss leaves course at its default and copies courseName from the API instead. The
        // second let ends in an assignment and so yields Unit, which means run fires only on the
        // lookup path.
        src.courseCode?.let {
            dictionaryDataSource
                .obtainDictionaryBlocking(DictionaryKeys.STUDY_DETAIL)
                .findByKey(it)
        }?.let {
            model.course = it
            model.courseName = it.value
        } ?: run { model.courseName = src.courseName }
        // Unlike educationLevel, courseDegree is always assigned, so a missing code or a miss sets
        // it to null.
        model.courseDegree = src.degreeCode?.let {
            dictionaryDataSource
                .obtainDictionaryBlocking(DictionaryKeys.STUDY_DEGREE)
                .findByKey(it)
        }
        // Dates are parsed only when present; otherwise the model's default stays.
        if (src.startingDate != null) {
            model.startingDate = simpleDateFormat.parse(src.startingDate)
        }
        if (src.finishingDate != null) {
            model.finishingDate = simpleDateFormat.parse(src.finishingDate)
        }
        model.stillEnrolled = src.stillEnrolled
        model.institutionName = src.institutionName
        model.hideEducation = src.hideEducation
        model.acronym = src.acronym
        return model
    }

    /**
     * id is converted with toLong(), missing dates stay null instead of taking a default, and hide
     * maps to hidden.
     */
    fun convert(src: CVExperienceApiDataModel) =
        CVExperienceModel(
            id = src.id.toLong(),
            job = src.job,
            company = src.company,
            description = src.description,
            startingDate = src.startingDate?.let { simpleDateFormat.parse(it)},
            finishingDate = src.finishingDate?.let { simpleDateFormat.parse(it)},
            hidden = src.hide,
            isLastExperience = src.isLastExperience
        )

    /**
     * employmentStatus and both availability fields fall back to DictionaryItem.EMPTY when the
     * code is null or not found, while yearsOfExperience stays null in either case. The two
     * availability fields each fetch the same AVAILABILITY dictionary separately.
     */
    fun convert(src: CVFutureJobApiDataModel) =
        CVFutureJobModel(
            trabajando = src.trabajando,
            employmentStatus = src.employmentStatus?.let {
                dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.EMPLOYMENT_STATUS).findByKey(it)
            } ?: DictionaryItem.EMPTY,
            preferredPosition = src.preferredPosition,
            contractTypes = src.contractTypes,
            workDay = src.workDay,
            availabilityToChangeHomeAddress = src.availabilityToChangeHomeAddress?.let {
                dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.AVAILABILITY).findByKey(it)
            } ?: DictionaryItem.EMPTY,
            availabilityToTravel = src.availabilityToTravel?.let {
                dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.AVAILABILITY).findByKey(it)
            } ?: DictionaryItem.EMPTY,
            preferredDestinations = src.preferredDestinations?.let {
                dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.REGION).filterKeys(it)
            } ?: listOf(),
            salaryPeriod = src.salaryPeriod,
            salaryMin = src.salaryMin,
            preferredSalary = src.preferredSalary,
            yearsOfExperience = src.yearsOfExperience?.let {
                dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.CANDIDATE_EXPERIENCE).findByKey(it)
            }
        )

    /**
     * The level code is looked up in SKILL_LEVEL, and the found item's id, not its value, goes to
     * SkillLevel.fromValue. A code the dictionary lacks gives a null level.
     */
    fun convert(src: CVSkillApiDataModel) =
        CVSkillModel(
            id = src.id,
            skill = src.skill,
            level = dictionaryDataSource
                .obtainDictionaryBlocking(dictionaryId = DictionaryKeys.SKILL_LEVEL)
                .findByKey(src.level)?.let { SkillLevel.fromValue(it.id) }
        )
}
