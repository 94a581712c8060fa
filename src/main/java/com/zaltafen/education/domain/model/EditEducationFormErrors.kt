/*
 * Collects validation errors for each education form field as a set, so a field can hold several
 * distinct errors and repeated errors collapse into one.
 */
package com.zaltafen.education.domain.model

data class EditEducationFormErrors(
    val level: Set<EditEducationFormField.Level.Error> = emptySet(),
    val startingDate: Set<EditEducationFormField.StartingDate.Error> = emptySet(),
    val endingDate: Set<EditEducationFormField.EndingDate.Error> = emptySet(),
    val courseName: Set<EditEducationFormField.CourseName.Error> = emptySet(),
    val course: Set<EditEducationFormField.Course.Error> = emptySet(),
    val trainingCenter: Set<EditEducationFormField.TrainingCenter.Error> = emptySet(),
) {
    /**
     * Computed once at construction and true if any of the six sets is non-empty; for example, a
     * single endingDate error alone makes it true.
     */
    val hasErrors: Boolean =
        level.isNotEmpty() ||
                startingDate.isNotEmpty() ||
                endingDate.isNotEmpty() ||
                courseName.isNotEmpty() ||
                course.isNotEmpty() ||
                trainingCenter.isNotEmpty()
}
