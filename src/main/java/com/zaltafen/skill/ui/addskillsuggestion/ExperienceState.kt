/*
 * Pairs a CV experience with its label, id and selection flag.
 */
package com.zaltafen.skill.ui.addskillsuggestion

import com.zaltafen.cv.domain.model.CvExperience

data class ExperienceState(
    val label: String,
    val id: String,
    val selected: Boolean,
    val experience: CvExperience
)
