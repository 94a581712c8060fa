/*
 * Per-field error messages for the basic-data form.
 */
package com.zaltafen.app.cvedit.experience.view.model

/**
 * A null field means that field has no message.
 */
data class EditCvExperienceFormBasicDataError(
    val jobTitle: String?,
    val level: String?,
    val managerLevel: String?,
    val staff: String?,
    val category: String?,
    val subCategories: String?
)
