/*
 * Declares each validated field of the experience form, with a map from each validator to the
 * error it stands for. Job title and company check for blank text, and the starting date checks
 * for null. The ending date is a class rather than an object because its checks depend on the
 * starting date and on whether the experience is ongoing, so it is built from those values.
 */
package com.zaltafen.signup.domain.experience.model

import com.zaltafen.base.validator.BlankFieldValidator
import com.zaltafen.base.validator.DateAfterValidator
import com.zaltafen.base.validator.Field
import com.zaltafen.base.validator.FieldValidator
import com.zaltafen.base.validator.NullFieldValidator
import java.time.LocalDate

sealed interface EditSignUpExperienceFormField {

    data object JobTitle : Field<String, JobTitle.Error>, EditSignUpExperienceFormField {
        override val validators: Map<FieldValidator<String>, Error> = mapOf(
            BlankFieldValidator to Error.Empty,
        )

        sealed interface Error {
            data object Empty : Error
            data object Invalid : Error
        }
    }

    data object Company : Field<String, Company.Error>, EditSignUpExperienceFormField {
        override val validators: Map<FieldValidator<String>, Error> = mapOf(
            BlankFieldValidator to Error.Empty,
        )

        sealed interface Error {
            data object Empty : Error
            data object Invalid : Error
        }
    }

    data object StartingDate : Field<LocalDate?, StartingDate.Error>,
        EditSignUpExperienceFormField {

        override val validators: Map<FieldValidator<LocalDate?>, Error> = mapOf(
            NullFieldValidator<LocalDate?>() to Error.Empty,
        )

        sealed interface Error {
            data object Empty : Error
        }
    }

    /**
     * The ending date is only validated when the experience is not ongoing.
     */
    class EndingDate(startingDate: LocalDate?, onCourse: Boolean?) :
        Field<LocalDate?, EndingDate.Error>, EditSignUpExperienceFormField {

        /**
         * Checks are set only when onCourse is exactly false; a null onCourse is handled like true
         * and leaves the ending date unchecked.
         */
        override val validators: Map<FieldValidator<LocalDate?>, Error> = if (onCourse == false) {
            mapOf(
                NullFieldValidator<LocalDate?>() to Error.Empty,
                DateAfterValidator(startingDate) to Error.NotAfterStartingDate,
            )
        } else {
            // Ongoing or unspecified experience gets no ending-date validators at all.
            emptyMap()
        }

        sealed interface Error {
            data object Empty : Error
            data object NotAfterStartingDate : Error
        }
    }
}
