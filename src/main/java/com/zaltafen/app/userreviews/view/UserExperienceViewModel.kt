/*
 * Sealed experience-item base; id and isReviewed are bare constructor parameters, not readable
 * properties.
 */
package com.zaltafen.app.userreviews.view

import com.zaltafen.app.userreviews.domain.ExperienceId

sealed class UserExperienceViewModel(id: ExperienceId, isReviewed: Boolean)
