/*
 * Defines each education form error as a singleton that carries the fields it affects. It is
 * raised as a FormErrorEvent, so a form can mark those fields.
 */
package com.zaltafen.education.domain.field.event

import com.zaltafen.base.form.event.FormErrorEvent
import com.zaltafen.education.domain.field.EducationField

sealed class EducationValidationError private constructor(
    val educationFields: List<EducationField>
) : FormErrorEvent() {

    /**
     * Single-field errors use this constructor, which wraps the one field in a list.
     */
    private constructor(educationField: EducationField) : this(listOf(educationField))

    object MissingMandatoryFieldCourse : EducationValidationError(EducationField.Course)
    object MissingMandatoryFieldEducationLevel : EducationValidationError(EducationField.EducationLevel)
    object MissingMandatoryFieldStartingDate : EducationValidationError(EducationField.StartingDate)
    object MissingMandatoryFieldEndDate : EducationValidationError(EducationField.EndingDate)
    /**
     * This is the only error that flags two fields, since the conflict is between both dates.
     */
    object StartingDateIsAfterEndDate : EducationValidationError(listOf(EducationField.StartingDate, EducationField.EndingDate))
    object InvalidFieldCourse : EducationValidationError(EducationField.Course)
    object InvalidFieldEducationLevel : EducationValidationError(EducationField.EducationLevel)
    object InvalidFieldInstitutionName : EducationValidationError(EducationField.InstitutionName)
    object InvalidFieldStartingDate : EducationValidationError(EducationField.StartingDate)
}
