/*
 * Holds the experience form's values, and every field defaults to empty, false or null, so the
 * no-argument instance is a blank form.
 */
package com.zaltafen.signup.domain.experience.model

import java.time.LocalDate

data class EditSignUpExperienceFormData(
    val jobTitle: String = "",
    val jobTitleIds: List<String> = emptyList(),
    val company: String = "",
    val skills: Set<String> = emptySet(),
    val description: String = "",
    val workingCurrently: Boolean = false,
    val startingDate: LocalDate? = null,
    val endingDate: LocalDate? = null,
    val createAlert: Boolean = false,
    val workBefore: Boolean = false,
)
