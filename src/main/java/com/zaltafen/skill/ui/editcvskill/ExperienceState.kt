/*
 * Editor row for an experience: display text, a selection flag, and its CvExperience.
 */
package com.zaltafen.skill.ui.editcvskill

import com.zaltafen.cv.domain.model.CvExperience

data class ExperienceState(
    val id : String,
    val jobTitle : String,
    val company : String,
    val selected : Boolean = false,
    val experience : CvExperience
)
