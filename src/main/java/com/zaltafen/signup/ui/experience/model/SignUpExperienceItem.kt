/*
 * Defines the closed set of entries a sign-up experience list can show: one parcelable record of a
 * job with its company, skills and optional dates, and two markers that carry no data.
 */
package com.zaltafen.signup.ui.experience.model

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

sealed interface SignUpExperienceItem {

    @Parcelize
    data class SignUpExperience(
        val experienceId: String?,
        val suggestionId: String?,
        val jobTitle: String,
        val jobTitleId: List<String>?,
        val company: String?,
        val skills: Set<String>,
        val description: String?,
        val startingDate: LocalDate?,
        val endingDate: LocalDate?,
        val isCurrent: Boolean?,
        val createAlert: Boolean,
    ) : SignUpExperienceItem, Parcelable

    /**
     * Unlike SignUpExperience, this marker and AddExperience are not Parcelable, so they cannot be
     * stored in a Bundle as parcelables.
     */
    data object Skip : SignUpExperienceItem

    data object AddExperience : SignUpExperienceItem
}
