/*
 * UI model for an experience the user has already rated, with its date and review details.
 */
package com.zaltafen.app.userreviews.view

import com.zaltafen.app.userreviews.domain.ExperienceId

data class RatedExperience(
    override val experienceId: ExperienceId,
    val title: String,
    val date: String,
    val review: ReviewUiModel,
    override val showDivider: Boolean
) : UserExperienceUiModel(experienceId, showDivider)
