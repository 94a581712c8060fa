/*
 * Holds the validation rules for answers to apply-form questions. Each field object maps every
 * validator to the error it reports, and both fields here have only a Missing error.
 */
package com.zaltafen.apply.domain.validation

import com.zaltafen.base.validator.BlankFieldValidator
import com.zaltafen.base.validator.Field
import com.zaltafen.base.validator.FieldValidator
import com.zaltafen.base.validator.NullFieldValidator

object ApplyFieldValidators {

    object OpenQuestion : Field<String, OpenQuestion.Error> {

        /**
         * An open-text answer is checked only by BlankFieldValidator, which is tied to Missing.
         */
        override val validators: Map<FieldValidator<String>, Error> = mapOf(
            BlankFieldValidator to Error.Missing
        )

        sealed interface Error {
            object Missing : Error
        }
    }

    object SingleSelectionQuestion : Field<Long?, SingleSelectionQuestion.Error> {

        /**
         * A selection is stored as a nullable option id, and its only check is NullFieldValidator,
         * tied to Missing.
         */
        override val validators: Map<FieldValidator<Long?>, Error> = mapOf(
            NullFieldValidator<Long?>() to Error.Missing
        )

        sealed interface Error {
            object Missing : Error
        }
    }
}
