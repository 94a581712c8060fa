/*
 * Holds the experience form's values: text and lists start empty, dates unset, workBefore true and
 * the other flags false.
 */
package com.zaltafen.signup.ui.experience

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
    val workBefore: Boolean = true
)
