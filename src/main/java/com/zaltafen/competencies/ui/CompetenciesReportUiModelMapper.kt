/*
 * Turns a survey result into display strings through string resources and passes the competencies
 * through unchanged.
 */
package com.zaltafen.competencies.ui

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.competencies.domain.model.CompetenciesSurveyResult
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class CompetenciesReportUiModelMapper(
    private val stringProvider: StringProvider
) {

    fun toUiModel(survey: CompetenciesSurveyResult) =
        CompetenciesReportUiModel(
            name = stringProvider.getString(R.string.competencies_report_name, survey.name),
            date = mapDate(survey.creationDate),
            competencies = survey.competencies
        )

    /**
     * The date pattern comes from a string resource, so changing the date layout means editing
     * that resource. The formatted text is then placed into a second template resource.
     */
    private fun mapDate(date: LocalDate) =
        DateTimeFormatter
            .ofPattern(stringProvider.getString(R.string.competencies_report_date_format))
            .format(date)
            .let { formattedDate -> stringProvider.getString(R.string.competencies_report_date, formattedDate) }
}
