/*
 * Holds one immutable snapshot of the experience form with its errors, suggestions and busy flags;
 * the body values are recomputed from the ids and job titles whenever an instance or copy is
 * built.
 */
package com.zaltafen.signup.ui.experience

import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormData
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormErrors
import com.zaltafen.suggestions.domain.model.JobDescriptionSuggestion

data class EditSignUpExperienceState(
    val experienceId: String? = null,
    val suggestionId: String? = null,
    val formData: EditSignUpExperienceFormData = EditSignUpExperienceFormData(),
    val formErrors: EditSignUpExperienceFormErrors = EditSignUpExperienceFormErrors(),
    val jobTitleSuggestions: List<AutocompleteSuggestion> = emptyList(),
    val companySuggestions: List<String> = emptyList(),
    val skillSuggestions: Set<String> = emptySet(),
    val jobDescriptionSuggestion: JobDescriptionSuggestion? = null,
    val showSkillsSection: Boolean = false,
    val generateDescriptionEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val isGeneratingDescription: Boolean = false,
    val generatedDescriptionCount: Int = 0
) {
    val canCreateAlert: Boolean = experienceId == null

    /**
     * True with either id, so a state with only a suggestionId is in edit mode while
     * canCreateAlert stays true.
     */
    val isEditMode: Boolean = experienceId != null || suggestionId != null

    /**
     * Depends only on job title ids and not on generateDescriptionEnabled, which is kept as a
     * separate field.
     */
    val canGenerateDescription: Boolean = formData.jobTitleIds.isNotEmpty()
}
