package com.zaltafen.experience.domain.model

/**
 * One set of validation errors per form field. Every set defaults to empty, so a default instance
 * has no errors and hasErrors is false. Sets hold each error once, so the same error added twice
 * is counted once. hasErrors is computed once when the object is built and is not recalculated
 * later; copy() builds a new instance, so it gets a fresh value. A new field added here must also
 * be added to the hasErrors check, or its errors will be ignored.
 */
data class EditExperienceFormErrors(
    /**
     * Todos los errores de comprobación de [EditExperienceFormField.JobTitle.Error].
     */
    val jobTitle: Set<EditExperienceFormField.JobTitle.Error> = emptySet(),
    /**
     * Todos los errores de comprobación de [EditExperienceFormField.Level.Error].
     */
    val level: Set<EditExperienceFormField.Level.Error> = emptySet(),
    /**
     * Todos los errores de comprobación de [EditExperienceFormField.ManagerLevel.Error].
     */
    val managerLevel: Set<EditExperienceFormField.ManagerLevel.Error> = emptySet(),
    /**
     * Todos los errores de comprobación de [EditExperienceFormField.Category.Error].
     */
    val category: Set<EditExperienceFormField.Category.Error> = emptySet(),
    /**
     * Todos los errores de comprobación de [EditExperienceFormField.SubCategory.Error].
     */
    val subCategory: Set<EditExperienceFormField.SubCategory.Error> = emptySet(),
    /**
     * Todos los errores de comprobación de [EditExperienceFormField.Staff.Error].
     */
    val staff: Set<EditExperienceFormField.Staff.Error> = emptySet(),
    /**
     * Todos los errores de comprobación de [EditExperienceFormField.Company.Error].
     */
    val company: Set<EditExperienceFormField.Company.Error> = emptySet(),
    /**
     * Todos los errores de comprobación de [EditExperienceFormField.StartingDate.Error].
     */
    val startingDate: Set<EditExperienceFormField.StartingDate.Error> = emptySet(),
    /**
     * Todos los errores de comprobación de [EditExperienceFormField.EndingDate.Error].
     */
    val endingDate: Set<EditExperienceFormField.EndingDate.Error> = emptySet(),
    /**
     * Todos los errores de comprobación de [EditExperienceFormField.SalaryMax.Error].
     */
    val salaryMax: Set<EditExperienceFormField.SalaryMax.Error> = emptySet()
) {
    /**
     * Indica si el formulario tiene algún error en alguno de sus campos.
     */
    val hasErrors: Boolean = jobTitle.isNotEmpty() || level.isNotEmpty() ||
        managerLevel.isNotEmpty() || category.isNotEmpty() ||
        subCategory.isNotEmpty() || staff.isNotEmpty() ||
        company.isNotEmpty() || startingDate.isNotEmpty() ||
        endingDate.isNotEmpty() || salaryMax.isNotEmpty()
}
