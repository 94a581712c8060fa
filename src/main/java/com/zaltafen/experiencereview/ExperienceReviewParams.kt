/*
 * Parcelable input for an experience review: only experienceId and companyName are required, while
 * the rating and alert default to null.
 */
package com.zaltafen.experiencereview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExperienceReviewParams(
    val experienceId: String,
    val companyName: String,
    val selectedRating: Float? = null,
    val alertNotification: ExperienceAlertNotification? = null
) : Parcelable
