/*
 * Converts education entries between the edit screen's UI model and the domain model, and builds
 * the "month / year" labels shown for start and finish dates. The UI keeps each date as separate
 * year and month integers, while the domain uses java.util.Date with its legacy fields (year
 * counted from 1900, zero-based month). A third entry point builds a UI model from suggestion
 * params by resolving dictionary ids through the dictionary data source, so it must run inside a
 * coroutine.
 */
package com.zaltafen.app.cvedit.education.view

import android.annotation.SuppressLint
import com.zaltafen.app.R
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.education.domain.model.EducationModel
import com.zaltafen.education.domain.usecase.EducationDateFormat
import com.zaltafen.education.ui.EducationParams
import java.util.Date

class EducationUiModelMapper(private val stringProvider: StringProvider,
                             private val dictionaryDataSource: DictionaryDataSource) {

    /**
     * A date reaches the domain only when both its year and month are set; otherwise toDate
     * returns null.
     */
    fun toDomain(educationUiModel: EducationUiModel): EducationModel {
        val startingDate = toDate(educationUiModel.startingYear, educationUiModel.startingMonth)
        return EducationModel(
                educationUiModel.id,
                educationUiModel.educationLevel,
                educationUiModel.courseItem,
                educationUiModel.courseName,
                educationUiModel.degreeItem,
                // The starting date is only kept for courses shown as a date range
                if (educationUiModel.availableCourse?.educationDateFormat == EducationDateFormat.DateRange) {
                    startingDate
                } else null,
                toDate(educationUiModel.finishingYear, educationUiModel.finishingMonth),
                educationUiModel.stillEnrolled,
                educationUiModel.institution,
                educationUiModel.hidden
        )
    }

    /**
     * Passing null gives a model with every field null and both labels empty, since each helper
     * propagates null.
     */
    fun toUiModel(education: EducationModel?) = EducationUiModel(
            education?.id,
            educationLevel = education?.educationLevel,
            courseItem = education?.course,
            courseName = education?.courseName,
            degreeItem = education?.courseDegree,
            startingMonth = monthFromDate(education?.startingDate),
            startingYear = yearFromDate(education?.startingDate),
            startingDateLabel = buildStartingDateLabel(education),
            finishingMonth = monthFromDate(education?.finishingDate),
            finishingYear = yearFromDate(education?.finishingDate),
            finishingDateLabel = buildFinishingDateLabel(education),
            stillEnrolled = education?.stillEnrolled,
            institution = education?.institutionName,
            hidden = education?.hideEducation
    )



    /**
     * Each id is looked up in its own dictionary, and a null id skips the lookup. No entry id is
     * passed, the suggestion id is kept instead, and hidden always starts false.
     */
    suspend fun toUiModel(params: EducationParams.AddWithSuggestion): EducationUiModel {
        return EducationUiModel(
                suggestionId = params.suggestionId,
                educationLevel = params.educationLevelId?.let {
                    val dict = dictionaryDataSource.obtainDictionary(DictionaryKeys.STUDY)
                    dict.findById(it)
                },
                courseItem = params.courseId?.let {
                    val dict = dictionaryDataSource.obtainDictionary(DictionaryKeys.STUDY_DETAIL)
                    dict.findById(it)
                },
                courseName = params.courseName,
                degreeItem = params.courseDegree?.let {
                    val dict = dictionaryDataSource.obtainDictionary(DictionaryKeys.STUDY_DEGREE)
                    dict.findById(it)
                },
                startingMonth = params.startingDate?.monthValue,
                startingYear = params.startingDate?.year,
                startingDateLabel = buildStartingDateLabel(year = params.startingDate?.year, month = params.startingDate?.monthValue),
                finishingMonth = params.finishingDate?.monthValue,
                finishingYear = params.finishingDate?.year,
                finishingDateLabel = buildFinishingDateLabel(year = params.finishingDate?.year, month = params.finishingDate?.monthValue),
                stillEnrolled = params.stillEnrolled,
                institution = params.institutionName,
                hidden = false
        )
    }

    private fun buildFinishingDateLabel(educationModel: EducationModel?): String =
            buildFinishingDateLabel(yearFromDate(educationModel?.finishingDate), monthFromDate(educationModel?.finishingDate))

    /**
     * Either part missing gives an empty label, for example year 2019 with month null gives "".
     */
    fun buildFinishingDateLabel(year: Int?, month: Int?) = run {
        if (month == null || year == null) "" else formatDate(month, year)
    }

    private fun buildStartingDateLabel(educationModel: EducationModel?): String =
            buildStartingDateLabel(yearFromDate(educationModel?.startingDate),
                monthFromDate(educationModel?.startingDate))


    fun buildStartingDateLabel(year: Int?, month: Int?) = run {
        if (month == null || year == null) "" else formatDate(month, year)
    }

    @SuppressLint("DefaultLocale")
    private fun formatDate(month: Int, year: Int) : String =
            "${stringProvider.getStringArray(R.array.months_short)[month - 1]} / $year"

    // Only year and month are known, so the date is pinned to the middle of the month
    fun toDate(year: Int?, month: Int?): Date? = if (year == null || month == null) null else
        Date(year - 1900, month - 1, 15)

    /**
     * Date.year counts from 1900, so a stored 120 becomes 2020. This reverses the year - 1900 in
     * toDate.
     */
    private fun yearFromDate(date: Date?): Int? = date?.let {
        date.year + 1900
    }

    /**
     * Date.month is zero-based, so 0 becomes 1. Combined with toDate, month 3 is stored as 2 and
     * read back as 3.
     */
    private fun monthFromDate(date: Date?): Int? = date?.let {
        date.month + 1
    }

    companion object
}
