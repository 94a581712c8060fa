/*
 * Converts a work experience record between its API model and its domain model, in both
 * directions. Going in, date strings are parsed with the injected CustomDateFormat, raw keys are
 * resolved to items from dictionaries supplied on each call, skill objects are flattened to
 * strings, and the hiring source string is looked up in a private mapping table. Going out, each
 * step runs in reverse: dates are formatted, dictionary items become their keys, strings are
 * wrapped as skill models, and the hiring source is mapped back. Both directions share the one
 * date format instance, and the class keeps no other state.
 */
package com.zaltafen.experience.data.mapper

import com.zaltafen.base.date.CustomDateFormat
import com.zaltafen.dictionary.domain.Dictionary
import com.zaltafen.experience.data.model.ExperienceApiModel
import com.zaltafen.experience.data.model.ExperienceSkillApiModel
import com.zaltafen.experience.domain.model.Experience
import com.zaltafen.experience.domain.model.HiringSource
import java.text.ParseException
import java.util.Date

/**
 * The single format object both parses incoming date strings and formats outgoing dates.
 */
class ExperienceMapper(private val simpleDateFormat: CustomDateFormat) {

    /**
     * The caller must supply every dictionary on each call. salaryQuantityDictionary serves both
     * the minimum and the maximum salary.
     */
    fun convert(
        src: ExperienceApiModel,
        salaryPeriodDictionary: Dictionary,
        salaryQuantityDictionary: Dictionary,
        professionalLevelDictionary: Dictionary,
        managerLevelDictionary: Dictionary,
        staffDictionary: Dictionary,
        industriesDictionary: Dictionary,
        categoriesDictionary: Dictionary,
        subcategoriesDictionary: Dictionary
    ): Experience {

        val id = src.id
        val company = src.company
        val job = src.job

        //parse dates
        var startDate: Date? = null
        // A null string leaves the date null. A malformed string aborts the whole conversion with
        // a RuntimeException wrapping the ParseException, instead of producing a partial
        // Experience.
        src.startingDate?.let { value ->
            try {
                startDate = simpleDateFormat.parse(value)
            } catch (e: ParseException) {
                throw RuntimeException("Error parsing cv experience starting date from API", e)
            }
        }
        var endDate: Date? = null
        src.finishingDate?.let { value ->
            try {
                endDate = simpleDateFormat.parse(value)
            } catch (e: ParseException) {
                throw RuntimeException("Error parsing cv experience finishing date from API", e)
            }
        }


        val description = src.description
        val onCourse = src.onCourse

        //map values to domain dictionary items
        val category = categoriesDictionary.findByKey(src.category ?: "").let { item ->
            if (item != null && item.id > 0) {
                item
            } else {
                null
            }
        }
        // A null list is treated as empty. Items with an id of zero or below are dropped, so the
        // result can be shorter than the source key list.
        val subcategories = subcategoriesDictionary.filterKeys(src.subcategories ?: emptyList())
            .filter { it.id > 0 }
        val industry = industriesDictionary.findByKey(src.industry ?: "").let { item ->
            if (item != null && item.id > 0) {
                item
            } else {
                null
            }
        }
        val professionalLevel = professionalLevelDictionary.findByKey(src.level ?: "").let { item ->
            if (item != null && item.id > 0) {
                item
            } else {
                null
            }
        }
        val staff = staffDictionary.findByKey(src.staff ?: "").let { item ->
            if (item != null && item.id > 0) {
                item
            } else {
                null
            }
        }
        val salaryMin = salaryQuantityDictionary.findByKey(src.salaryMin ?: "").let { item ->
            if (item != null && item.id > 0) {
                item
            } else {
                null
            }
        }
        val salaryMax = salaryQuantityDictionary.findByKey(src.salaryMax ?: "").let { item ->
            if (item != null && item.id > 0) {
                item
            } else {
                null
            }
        }
        val salaryPeriod = salaryPeriodDictionary.findByKey(src.salaryPeriod ?: "").let { item ->
            if (item != null && item.id > 0) {
                item
            } else {
                null
            }
        }
        val hideSalary = src.hideSalary
        val visible = src.visible
        val reportingTo = managerLevelDictionary.findByKey(src.reportingTo ?: "").let { item ->
            if (item != null && item.id > 0) {
                item
            } else {
                null
            }
        }
        // Calls the private list overload below, which returns a fresh empty list for a null or
        // empty input.
        val skills = convert(src.expertise)

        // An unrecognised or null hiring source string gives a null HiringSource rather than an
        // error.
        val hiringSource = convertFromApiHiringSource(src.hiringSource)

        // The arguments are positional and put job before company, while the API model constructor
        // below takes company before job. Keep these orders in step with each constructor.
        return Experience(
            id, job, company, description, startDate, endDate, onCourse,
            category, subcategories, industry, professionalLevel, staff,
            salaryMin, salaryMax, salaryPeriod, hideSalary, visible, reportingTo,
            skills,
            hiringSource
        )
    }

    /**
     * Keeps each skill's string in source order.
     */
    private fun convert(src: List<ExperienceSkillApiModel>?): List<String> {
        val dst = ArrayList<String>()
        if (src != null && src.isNotEmpty()) {
            src.forEach { item ->
                dst.add(item.skill)
            }
        }

        return dst
    }

    private fun convertFromApiHiringSource(src: String?): HiringSource? {
        // The match is exact and case-sensitive against each mapping's api string. For example,
        // "Zaltafen" does not equal "zaltafen", so it maps to null.
        return src?.let { apiHiringSource ->
            HiringSourceMapping.values
                .firstOrNull { mapping -> apiHiringSource == mapping.api }
                ?.domain
        }
    }

    /**
     * No dictionaries are needed here, because each domain item already carries the key the API
     * expects.
     */
    fun convert(src: Experience): ExperienceApiModel {
        val id = src.id
        val company = src.company
        val job = src.job


        //format dates
        var startingDate: String? = null
        var finishingDate: String? = null
        src.startingDate?.let {
            startingDate = simpleDateFormat.format(it)
        }
        src.finishingDate?.let {
            finishingDate = simpleDateFormat.format(it)
        }

        val description = src.description
        val currentlyWorking = src.isCurrentlyWorking

        //map dictionary items at domain to API representation
        val category = src.category?.key
        // A subcategory with a null key is sent as "" rather than dropped, so the list keeps the
        // same length as the domain list.
        val subcategories = src.subcategories.map { it.key ?: "" }
        val industry = src.industry?.key
        val professionalLevel = src.professionalLevel?.key
        val staff = src.staff?.key
        val salaryMin = src.salaryMin?.key
        val salaryMax = src.salaryMax?.key
        val salaryPeriod = src.salaryPeriod?.key
        val hideSalary = src.hideSalary
        val visible = src.visible
        val reportingTo = src.reportingTo?.key
        val skills = convertToSkill(src.expertise)

        val hiringSource = convertToApiHiringSource(src.hiringSource)

        // The constructor is positional, with company before job, the reverse of the Experience
        // constructor call above.
        return ExperienceApiModel(
            id, company, job,
            description,
            startingDate, finishingDate, currentlyWorking,
            category, subcategories, industry, professionalLevel, staff, salaryMin, salaryMax,
            salaryPeriod, hideSalary, visible, reportingTo, skills,
            hiringSource
        )
    }

    /**
     * Always returns a new list, which is empty when the input is null or empty.
     */
    private fun convertToSkill(src: List<String>?): List<ExperienceSkillApiModel> {
        val dst = ArrayList<ExperienceSkillApiModel>()
        src?.let {
            if (src.isNotEmpty()) {
                src.forEach { skill ->
                    dst.add(ExperienceSkillApiModel(skill))
                }
            }
        }

        return dst
    }

    /**
     * Reverse lookup by domain value. A HiringSource that has no entry in values becomes null.
     */
    private fun convertToApiHiringSource(src: HiringSource?): String? {
        return src?.let { hiringSource ->
            HiringSourceMapping.values
                .firstOrNull { mapping -> hiringSource == mapping.domain }
                ?.api
        }
    }

    companion object {
        /**
         * Each object pairs a domain value with its API string. The values list is the only table
         * both lookups search, so a new mapping that is left out of values is never matched in
         * either direction.
         */
        private sealed class HiringSourceMapping(val domain: HiringSource, val api: String) {
            data object Zaltafen : HiringSourceMapping(HiringSource.Zaltafen, "zaltafen")
            data object Other : HiringSourceMapping(HiringSource.Other, "other")

            companion object {
                val values = listOf(Zaltafen, Other)
            }
        }
    }
}
