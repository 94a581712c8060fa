/*
 * Sealed base for review list rows, each carrying an experience id and a divider flag.
 */
package com.zaltafen.app.userreviews.view

import com.zaltafen.app.userreviews.domain.ExperienceId

sealed class UserExperienceUiModel(
    open val experienceId: ExperienceId,
    open val showDivider: Boolean
)
