package com.zaltafen.education.domain.model

import com.zaltafen.base.validator.BlankFieldValidator
import com.zaltafen.base.validator.Field
import com.zaltafen.base.validator.FieldValidator

/**
 * CourseName is a non-null String; a blank value maps to Error.Empty through BlankFieldValidator.
 */
data object `EditEducationFormField$CourseName` : Field<String, `EditEducationFormField$CourseName`.Error> {

    override val validators: Map<FieldValidator<String>, Error> = mapOf(
        BlankFieldValidator to Error.Empty,
    )

    override fun toString() = "CourseName"

    interface Error {
        data object Empty : Error
        data object Invalid : Error
    }
}
