/*
 * Three parcelable singleton states for an experience alert; being Parcelable lets one travel
 * inside ExperienceReviewParams, which holds it optionally.
 */
package com.zaltafen.experiencereview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ExperienceAlertNotification : Parcelable {
    @Parcelize
    object Created : ExperienceAlertNotification

    @Parcelize
    object Error : ExperienceAlertNotification

    @Parcelize
    object AlreadyExisting : ExperienceAlertNotification
}
