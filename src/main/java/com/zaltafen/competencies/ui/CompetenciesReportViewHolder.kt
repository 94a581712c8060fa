/*
 * Binds one competency to a reused row view. Every field is set on each bind, so nothing from a
 * previous row remains.
 */
package com.zaltafen.competencies.ui

import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.competencies.domain.model.Competency

class CompetenciesReportViewHolder(private val view: CompetencyView) : RecyclerView.ViewHolder(view) {
    fun setCompetency(competency: Competency) {
        view.apply {
            setLeftText(competency.left)
            setRightText(competency.right)
            setScore(competency.value)
        }
    }
}
