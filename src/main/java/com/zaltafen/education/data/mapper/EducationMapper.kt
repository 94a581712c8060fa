/*
 * Converts education records in both directions between the domain EducationModel and the
 * Gson-annotated API models. The outgoing path formats dates through the injected CustomDateFormat
 * and sends dictionary entries as their keys. The incoming path parses the date strings and
 * resolves each code present into a dictionary entry by key.
 */
package com.zaltafen.education.data.mapper

import com.zaltafen.base.date.CustomDateFormat
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.education.data.model.EducationApiDataModel
import com.zaltafen.education.data.model.EducationApiRequestModel
import com.zaltafen.education.domain.model.EducationModel

class EducationMapper(
        private val simpleDateFormat: CustomDateFormat,
        private val dictionaryDataSource: DictionaryDataSource
) {

    /**
     * A null course or degree entry becomes a null code, and a missing date stays null instead of
     * being formatted.
     */
    fun convert(src: EducationModel): EducationApiRequestModel = EducationApiRequestModel(
            id = src.id,
            educationLevelCode = src.getEducationLevelCode(),
            courseCode = src.course?.key,
            courseName = src.courseName,
            educationDegreeCode = src.courseDegree?.key,
            startingDate = src.startingDate?.let { simpleDateFormat.format(it) },
            finishingDate = src.finishingDate?.let { simpleDateFormat.format(it) },
            stillEnrolled = src.stillEnrolled,
            institutionName = src.institutionName,
            hideEducation = src.hideEducation
    )

    /**
     * Builds a fresh EducationModel. An education level with no dictionary match leaves the
     * model's default in place, while courseDegree is set to null whenever its code is absent or
     * unmatched.
     */
    fun convert(src: EducationApiDataModel): EducationModel = EducationModel().apply {
        id = src.id
        src.educationLevelCode?.let {
            dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.STUDY).findByKey(it)?.let { educationLevelCode ->
                educationLevel = educationLevelCode
            }
        }
        // A known course code takes its name from the dictionary; otherwise the free-text name is kept
        src.courseCode?.let {
            // For example, a courseCode with no match in STUDY_DETAIL falls to the run branch, so
            // course stays unset and courseName comes from src.courseName.
            dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.STUDY_DETAIL).findByKey(it)?.let { course ->
                this.course = course
                courseName = course.value
            } ?: run {
                courseName = src.courseName
            }
        } ?: run {
            courseName = src.courseName
        }
        courseDegree = src.degreeCode?.let { dictionaryDataSource.obtainDictionaryBlocking(DictionaryKeys.STUDY_DEGREE).findByKey(it) }
        // Dates are parsed only when present, so a null string keeps the model's default date.
        src.startingDate?.let { startingDate = simpleDateFormat.parse(it) }
        src.finishingDate?.let { finishingDate = simpleDateFormat.parse(it) }
        stillEnrolled = src.stillEnrolled
        institutionName = src.institutionName
        hideEducation = src.hideEducation
        acronym = src.acronym
    }

}
