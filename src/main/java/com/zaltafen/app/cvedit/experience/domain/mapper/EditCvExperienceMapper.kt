package com.zaltafen.app.cvedit.experience.domain.mapper

import com.zaltafen.app.base.domain.CustomDateFormat
import com.zaltafen.app.cvedit.experience.datasource.api.model.CVExperienceApiFullModel
import com.zaltafen.app.cvedit.experience.datasource.api.model.CvExperienceSkillApiModel
import com.zaltafen.app.cvedit.experience.domain.model.CVExperienceFullModel
import com.zaltafen.feature.dictionary.domain.Dictionary
import com.zaltafen.feature.dictionary.domain.DictionaryItem
import java.text.ParseException

/**
 * Maps a CV experience both ways between the API model and the domain model; dates go through the
 * same CustomDateFormat in both directions so that they round-trip.
 */
class EditCvExperienceMapper(private val simpleDateFormat: CustomDateFormat) {

    //region API-MODEL
    /**
     * @param src the api response
     */
    fun convert(
        src: CVExperienceApiFullModel,
        salaryPeriodDictionary: Dictionary,
        salaryQuantityDictionary: Dictionary,
        professionalLevelDictionary: Dictionary,
        managerLevelDictionary: Dictionary,
        staffDictionary: Dictionary,
        industriesDictionary: Dictionary,
        categoriesDictionary: Dictionary,
        subcategoriesDictionary: Dictionary
    ): CVExperienceFullModel {
        // Fields absent from the source keep the defaults of a fresh CVExperienceFullModel.
        val result = CVExperienceFullModel()
        result.id = src.id
        result.company = src.company
        result.job = src.job
        // A null date stays unset, but a present date that fails to parse aborts the whole mapping
        // with a RuntimeException and never yields a partial model.
        src.startingDate?.let {
            try {
                result.startingDate = simpleDateFormat.parse(it)
            } catch (e: ParseException) {
                throw RuntimeException(
                    "Error parsing cv experience starting date from API",
                    e
                )
            }
        }
        src.finishingDate?.let {
            try {
                result.finishingDate = simpleDateFormat.parse(
                    it
                )
            } catch (e: ParseException) {
                throw RuntimeException(
                    "Error parsing cv experience finishing date from API",
                    e
                )
            }
        }
        result.description = src.description
        result.isCurrentlyWorking = src.onCourse

        // even if the API returns a code, we can't grant key exists int the dictionary
        result.category = categoriesDictionary.findByKey(src.category)
            .takeIf { it?.id != null && it.id > 0 }

        // Subcategory keys that are missing or resolve to an id of zero or less are dropped
        // silently, so the list may be shorter than the one from the API.
        result.subcategories = subcategoriesDictionary
            .filterKeys(src.subcategories).filter { it?.id != null && it.id > 0 }

        // even if the API returns a code, we can't grant key exists int the dictionary
        result.industry = industriesDictionary.findByKey(src.industry)
            .takeIf { it?.id != null && it.id > 0 }

        // even if the API returns a code, we can't grant key exists int the dictionary
        result.professionalLevel = professionalLevelDictionary.findByKey(src.level)
            .takeIf { it?.id != null && it.id > 0 }

        // even if the API returns a code, we can't grant key exists int the dictionary
        result.staff = staffDictionary.findByKey(src.staff)
            .takeIf { it?.id != null &&  it.id > 0}

        // even if the API returns a code, we can't grant key exists int the dictionary
        result.salaryMin = salaryQuantityDictionary.findByKey(src.salaryMin ?: "")
            .takeIf { it?.id != null &&  it.id > 0}

        // even if the API returns a code, we can't grant key exists int the dictionary
        result.salaryMax = salaryQuantityDictionary.findByKey(src.salaryMax ?: "")
            .takeIf { it?.id != null &&  it.id > 0}

        // even if the API returns a code, we can't grant key exists int the dictionary
        result.salaryPeriod = salaryPeriodDictionary.findByKey(src.salaryPeriod ?: "")
            .takeIf { it?.id != null &&  it.id > 0}

        result.hideSalary = src.hideSalary
        result.visible = src.visible

        // even if the API returns a code, we can't grant key exists int the dictionary
        result.reportingTo = managerLevelDictionary.findByKey(src.reportingTo)
            .takeIf { it?.id != null &&  it.id > 0}

        result.expertise = convert(src.expertise)

        return result
    }


    /**
     * A null or empty skill list gives a new empty list, never null.
     */
    private fun convert(src: List<CvExperienceSkillApiModel>?): List<String> {
        return mutableListOf<String>().apply {
            src?.takeIf { it.isNotEmpty() }
                ?.forEach { add(it.skill) }
        }
    }

    //endregion


    //region DOMAIN-MODEL

    fun convert(src: CVExperienceFullModel): CVExperienceApiFullModel {
        val result = CVExperienceApiFullModel()
        result.id = src.id
        result.company = src.company
        result.job = src.job
        src.startingDate?.also {
            result.startingDate = simpleDateFormat.format(it)
        }
        src.finishingDate?.also {
            result.finishingDate = simpleDateFormat.format(it)
        }
        result.description = src.description
        result.onCourse = src.isCurrentlyWorking

        // Only dictionary keys are sent back, so a field dropped during the API-model mapping goes
        // out as null and the original code is not echoed.
        result.category = src.category?.key
        result.subcategories = src.subcategories.map { it.key }
        result.industry = src.industry?.key
        result.level = src.professionalLevel?.key
        result.staff = src.staff?.key
        result.salaryMin = src.salaryMin?.key
        result.salaryMax = src.salaryMax?.key
        result.salaryPeriod = src.salaryPeriod?.key
        result.hideSalary = src.hideSalary
        result.visible = src.visible
        result.reportingTo = src.reportingTo?.key

        result.expertise = convertToSkill(src.expertise)

        return result
    }

    /**
     * Wraps each skill string in its own CvExperienceSkillApiModel in input order; null or empty
     * input gives an empty list.
     */
    private fun convertToSkill(src: List<String>?): List<CvExperienceSkillApiModel> {
        val result: MutableList<CvExperienceSkillApiModel> = mutableListOf<CvExperienceSkillApiModel>()
        if (src != null && src.isNotEmpty()) {
            for (it in src) {
                val model = CvExperienceSkillApiModel()
                model.skill = it
                result.add(model)
            }
        }
        return result
    }

    //endregion
}
