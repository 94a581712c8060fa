package com.zaltafen.cvlegacy.data.mapper

import com.zaltafen.base.date.CustomDateFormat
import com.zaltafen.cvlegacy.data.model.CVApiDataModel
import com.zaltafen.cvlegacy.data.model.CVCandidateWebPageApiDataModel
import com.zaltafen.cvlegacy.data.model.CVEducationApiDataModel
import com.zaltafen.cvlegacy.data.model.CVExperienceApiDataModel
import com.zaltafen.cvlegacy.data.model.CVPersonalDataApiDataModel
import com.zaltafen.cvlegacy.data.model.CVSkillApiDataModel
import com.zaltafen.cvlegacy.domain.model.CVCandidateWebPageModel
import com.zaltafen.cvlegacy.domain.model.CVEducationModel
import com.zaltafen.cvlegacy.domain.model.CVExperienceModel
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
 * Dictionary lookups here are blocking, so every convert call must run off the main thread.
 */
class CVMapper(
    private val simpleDateFormat: CustomDateFormat,
    private val dictionaryDataSource: DictionaryDataSource
) {

    /**
     * Missing lists (education, experiences, languages, skills) map to empty lists, while missing
     * personal data stays null.
     */
    fun convert(src: CVApiDataModel) =
        CVModel(
            cvcode = src.cvcode,
            lastCVUpdate = simpleDateFormat.parse(src.lastCVUpdate),
            personalData = src.personaldata?.let { convert(it) },
            studies = src.education?.education?.let { convertEducations(it) } ?: listOf(),
            experiences = convertExperiences(src.experiences),
            presentation = src.cvtext,
            languages = src.languages?.map {
                CvLanguage(
                    language = CvLanguageItem(id = it.language.id, value = it.language.value),
                    level = CvLanguageItem(id = it.level.id, value = it.level.value),
                    comment = it.comment
                )
            } ?: listOf(),
            skills = src.skills?.map { convert(it) } ?: listOf(),
            hasStudiesCompleted = src.isHasStudiesCompleted,
            hasExperiencesCompleted = src.isHasExperiencesCompleted,
            hasPersonalDataCompleted = src.isHasPersonalDataCompleted,
            advertisementSegment = src.advertisementSegment
        )

    fun convert(src: CVPersonalDataApiDataModel) =
        CVPersonalDataModel(
            name = src.name,
            surname1 = src.surname1,
            surname2 = src.surname2,
            documentType = src.nationalIdentityCardType,
            documentNumber = src.nationalIdentityCard,
            birthDate = src.birthDay?.takeUnless { it.isBlank() }?.let { simpleDateFormat.parse(it) },
            gender = src.gender,
            country = src.country?.let {
                // Country and province fall back to DictionaryItem.EMPTY when the code is absent
                // or not in the dictionary, so these fields are never null.
                dictionaryDataSource
                    .obtainDictionaryBlocking(key = DictionaryKeys.COUNTRY)
                    .findByKey(it)
            } ?: DictionaryItem.EMPTY,
            province = src.province?.let {
                dictionaryDataSource
                    .obtainDictionaryBlocking(key = DictionaryKeys.PROVINCE)
                    .findByKey(it)
            } ?: DictionaryItem.EMPTY,
            cityCode = src.cityCode,
            cityName = src.cityName,
            zipCodeCode = src.zipCode,
            address = src.address,
            contactPhone = src.preferredContactPhone,
            mobilePhoneNumber = src.mobilePhone,
            landLinePhoneNumber = src.landLinePhone,
            internationalPhoneNumber = src.internationalPhone,
            contactDetails = src.contactDetails,
            candidateWebPages = src.webpages?.let { convert(it) },
            driverLicenses = src.driverLicenses?.let { licenses ->
                dictionaryDataSource
                    .obtainDictionaryBlocking(key = DictionaryKeys.DRIVER_LICENSE)
                    .filterKeys(licenses)
            } ?: listOf(),
            carOwner = src.vehicleOwner,
            freelance = src.freelance,
            nationalities = src.nationalities?.let { countries ->
                dictionaryDataSource
                    .obtainDictionaryBlocking(key = DictionaryKeys.COUNTRY)
                    .filterKeys(countries)
            } ?: listOf(),
            permitWorks = src.workPermits?.let { workPermits ->
                dictionaryDataSource
                    .obtainDictionaryBlocking(key = DictionaryKeys.WORK_PERMIT)
                    .filterKeys(workPermits)
            } ?: listOf(),
            pendingWorkPermit = src.pendingWorkPermit,
            email = src.email
        )

    fun convert(list: List<CVCandidateWebPageApiDataModel>) = list.map { convert(it) }

    fun convert(src: CVCandidateWebPageApiDataModel) =
        CVCandidateWebPageModel(
            url = src.url,
            type = src.type
        )

    private fun convertEducations(list: List<CVEducationApiDataModel>?) = list?.map(::convert) ?: listOf()

    private fun convertExperiences(list: List<CVExperienceApiDataModel>?) = list?.map(::convert) ?: listOf()

    fun convert(src: CVEducationApiDataModel): CVEducationModel {
        val model = CVEducationModel()
        model.id  = src.id
        src.educationLevelCode?.let {
            // An education level code that is absent or not found leaves the model's default level
            // untouched rather than clearing it.
            dictionaryDataSource
                .obtainDictionaryBlocking(DictionaryKeys.STUDY)
                .findByKey(it)
        }?.let {
            model.educationLevel = it
        }
        src.courseCode?.let {
            dictionaryDataSource
                .obtainDictionaryBlocking(DictionaryKeys.STUDY_DETAIL)
                .findByKey(it)
        }?.let {
            model.course = it
            model.courseName = it.value
        } ?: run { model.courseName = src.courseName }
        // Unlike level and course, the degree is assigned directly, so an absent or unknown degree
        // code sets it to null.
        model.courseDegree = src.degreeCode?.let {
            dictionaryDataSource
                .obtainDictionaryBlocking(DictionaryKeys.STUDY_DEGREE)
                .findByKey(it)
        }
        // Null dates are skipped so the model keeps its default instead of passing null to the
        // parser.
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

    fun convert(src: CVExperienceApiDataModel) =
        CVExperienceModel(
            id = src.id.toLong(),
            job = src.job,
            company = src.company,
            description = src.description,
            startingDate = src.startingDate?.let { simpleDateFormat.parse(it)},
            finishingDate = src.finishingDate?.let { simpleDateFormat.parse(it)},
            hide = src.hide,
            lastExperience = src.isLastExperience
        )

    fun convert(src: CVSkillApiDataModel) =
        CVSkillModel(
            id = src.id,
            name = src.skill,
            level = dictionaryDataSource
                .obtainDictionaryBlocking(key = DictionaryKeys.SKILL_LEVEL)
                .findByKey(src.level)?.let { SkillLevel.fromValue(it.id) }
        )
}
