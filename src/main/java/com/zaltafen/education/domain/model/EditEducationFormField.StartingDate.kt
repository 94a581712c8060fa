package com.zaltafen.education.domain.model

import com.zaltafen.base.validator.Field
import com.zaltafen.base.validator.FieldValidator
import com.zaltafen.base.validator.NullFieldValidator
import java.time.LocalDate

/**
 * StartingDate has one rule: a null date maps to Error.Empty, its only error case.
 */
data object `EditEducationFormField$StartingDate` : Field<LocalDate?, `EditEducationFormField$StartingDate`.Error> {

    override val validators: Map<FieldValidator<LocalDate?>, Error> = mapOf(
        NullFieldValidator<LocalDate?>() to Error.Empty,
    )

    override fun toString() = "StartingDate"

    interface Error {
        data object Empty : Error
    }
}
