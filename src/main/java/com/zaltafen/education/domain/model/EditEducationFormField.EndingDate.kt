package com.zaltafen.education.domain.model

import com.zaltafen.base.validator.Field
import com.zaltafen.base.validator.FieldValidator
import com.zaltafen.base.validator.NullFieldValidator
import java.time.LocalDate

/**
 * Only a null date is checked here; BeforeStartingDate needs the starting date, which this
 * single-field map cannot see.
 */
data object `EditEducationFormField$EndingDate` : Field<LocalDate?, `EditEducationFormField$EndingDate`.Error> {

    override val validators: Map<FieldValidator<LocalDate?>, Error> = mapOf(
        NullFieldValidator<LocalDate?>() to Error.Empty,
    )

    override fun toString() = "EndingDate"

    interface Error {
        data object Empty : Error
        data object BeforeStartingDate : Error
    }
}
