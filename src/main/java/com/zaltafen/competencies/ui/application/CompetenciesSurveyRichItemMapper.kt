/*
 * Builds the two picker entries for an application's competencies choice from string and drawable
 * resources: an empty-state entry with no survey, and a completed entry wrapping the given result.
 */
package com.zaltafen.competencies.ui.application

import com.zaltafen.base.resources.DrawableProvider
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.ui.widget.richpicker.RichItem
import com.zaltafen.competencies.domain.model.CompetenciesSurveyResult
import com.zaltafen.competencies.ui.R

class CompetenciesSurveyRichItemMapper(
    private val stringProvider: StringProvider,
    private val drawableProvider: DrawableProvider,

    ) {
    /**
     * The text is a fixed string resource, so nothing from the result itself appears in the label.
     */
    private fun toRichItem(competenciesSurveyResult: CompetenciesSurveyResult): RichItem<CompetenciesSurveyResult?> {
        val text = stringProvider.getString(R.string.application_competencies_selected_state)
        val icon = drawableProvider.getDrawable(R.drawable.ic_competencies_survey_completed)
        return RichItem(
            competenciesSurveyResult,
            icon,
            text,
        )
    }

    private fun getNoCompetenciesSurveyRichItem(): RichItem<CompetenciesSurveyResult?> {
        val text = stringProvider.getString(R.string.application_competencies_empty_state)
        val icon = drawableProvider.getDrawable(R.drawable.ic_application_competencies_survey_empty)
        return RichItem(
            null,
            icon,
            text,
        )
    }


    /**
     * The order is fixed: the empty entry comes first and the result entry second, and both are
     * built fresh, with their resources looked up again, on each call.
     */
    fun buildCompetenciesRichItemsList(surveyResult: CompetenciesSurveyResult): List<RichItem<CompetenciesSurveyResult?>> {
        return listOf(
            getNoCompetenciesSurveyRichItem(),
            toRichItem(surveyResult),
        )
    }

}
