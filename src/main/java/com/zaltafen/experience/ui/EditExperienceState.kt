/*
 * Holds the whole edit-experience screen state as one immutable value: form data, its errors and
 * choice items, suggestion lists, and flags for saving, generating and which fields are mandatory.
 * Every property has a default, so EditExperienceState() gives an empty form with every flag off
 * and a zero count.
 */
package com.zaltafen.experience.ui

import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.experience.domain.model.EditExperienceFormData
import com.zaltafen.experience.domain.model.EditExperienceFormErrors
import com.zaltafen.experience.domain.model.ExperienceFormItems
import com.zaltafen.suggestions.domain.model.JobDescriptionSuggestion

/**
 * As a data class, it is changed with copy, which keeps every field that is not named.
 */
data class EditExperienceState(
    val formData: EditExperienceFormData = EditExperienceFormData(),
    val formErrors: EditExperienceFormErrors = EditExperienceFormErrors(),
    val formItems: ExperienceFormItems = ExperienceFormItems(),
    val isSaving: Boolean = false,
    val jobTitleSuggestions: List<AutocompleteSuggestion> = emptyList(),
    val companySuggestions: List<String> = emptyList(),
    val jobDescriptionSuggestion: JobDescriptionSuggestion? = null,
    val skillSuggestions: Set<String> = emptySet(),
    val isManagerLevelMandatory: Boolean = false,
    val isStaffMandatory: Boolean = false,
    val isSalaryMandatory: Boolean = false,
    val canCreateAlert: Boolean = false,
    val isGeneratingDescription: Boolean = false,
    val generatedDescriptionCount: Int = 0,
    val generateDescriptionEnabled: Boolean = false,
    val askHiringSource: Boolean = false
)
