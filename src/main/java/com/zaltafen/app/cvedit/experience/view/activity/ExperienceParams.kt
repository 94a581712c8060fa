/*
 * Sealed Parcelable set of four ways to open experience editing, each @Parcelize so it can travel
 * in an Intent or Bundle and be matched exhaustively with when.
 */
package com.zaltafen.app.cvedit.experience.view.activity

import android.os.Parcelable

import java.time.LocalDate

import kotlinx.parcelize.Parcelize

sealed class ExperienceParams : Parcelable {

    @Parcelize
    object Add : ExperienceParams()

    /**
     * Carries prefilled values for a new entry; description and both dates are nullable.
     */
    @Parcelize
    class AddWithSuggestion(
        val suggestionId: String,
        val jobPosition: String,
        val company: String,
        val description: String?,
        val startingDate: LocalDate?,
        val endingDate: LocalDate?,
        val isCurrentlyWorking: Boolean
    ) : ExperienceParams()

    /**
     * Targets one existing entry by its Long id.
     */
    @Parcelize
    class Edit(val experienceId: Long) : ExperienceParams()

    @Parcelize
    object EditLast : ExperienceParams()
}
