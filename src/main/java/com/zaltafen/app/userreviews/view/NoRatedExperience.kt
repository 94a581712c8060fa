/*
 * UI model for an experience the user has not rated yet, shown as one list row.
 */
package com.zaltafen.app.userreviews.view

import com.zaltafen.app.userreviews.domain.ExperienceId

data class NoRatedExperience(
    override val experienceId: ExperienceId,
    val title: String,
    override val showDivider: Boolean
) : UserExperienceUiModel(experienceId, showDivider)
