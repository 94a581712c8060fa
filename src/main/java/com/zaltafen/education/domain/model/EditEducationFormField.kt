package com.zaltafen.education.domain.model

import com.zaltafen.base.validator.BlankFieldValidator
import com.zaltafen.base.validator.Field
import com.zaltafen.base.validator.FieldValidator
import com.zaltafen.base.validator.NullFieldValidator
import com.zaltafen.dictionary.domain.DictionaryItem
import java.time.LocalDate

/**
 * Each field pairs every validator with the error it reports, so one failing validator yields
 * exactly that error.
 */
object EditEducationFormField {

    /**
     * Level field holds a nullable dictionary item; a null selection maps to Error.Empty, and Invalid
     * is never produced by these validators.
     */
    data object Level : Field<DictionaryItem?, Level.Error> {

        override val validators: Map<FieldValidator<DictionaryItem?>, Error> = mapOf(
            NullFieldValidator<DictionaryItem?>() to Error.Empty,
        )

        override fun toString() = "Level"

        /**
         * Error is a plain interface, not a sealed one, so a when over it needs an else branch.
         */
        interface Error {
            data object Empty : Error
            data object Invalid : Error
        }
    }

    /**
     * StartingDate has one rule: a null date maps to Error.Empty, its only error case.
     */
    data object StartingDate : Field<LocalDate?, StartingDate.Error> {

        override val validators: Map<FieldValidator<LocalDate?>, Error> = mapOf(
            NullFieldValidator<LocalDate?>() to Error.Empty,
        )

        override fun toString() = "StartingDate"

        interface Error {
            data object Empty : Error
        }
    }

    /**
     * Only a null date is checked here; BeforeStartingDate needs the starting date, which this
     * single-field map cannot see.
     */
    data object EndingDate : Field<LocalDate?, EndingDate.Error> {

        override val validators: Map<FieldValidator<LocalDate?>, Error> = mapOf(
            NullFieldValidator<LocalDate?>() to Error.Empty,
        )

        override fun toString() = "EndingDate"

        interface Error {
            data object Empty : Error
            data object BeforeStartingDate : Error
        }
    }

    /**
     * CourseName is a non-null String; a blank value maps to Error.Empty through BlankFieldValidator.
     */
    data object CourseName : Field<String, CourseName.Error> {

        override val validators: Map<FieldValidator<String>, Error> = mapOf(
            BlankFieldValidator to Error.Empty,
        )

        override fun toString() = "CourseName"

        interface Error {
            data object Empty : Error
            data object Invalid : Error
        }
    }

    /**
     * Course field holds a nullable dictionary item; a null selection maps to Error.Empty, and Invalid
     * is never produced by these validators.
     */
    data object Course : Field<DictionaryItem?, Course.Error> {

        override val validators: Map<FieldValidator<DictionaryItem?>, Error> = mapOf(
            NullFieldValidator<DictionaryItem?>() to Error.Empty,
        )

        override fun toString() = "Course"

        interface Error {
            data object Empty : Error
            data object Invalid : Error
        }
    }

    /**
     * Holds only Invalid; no empty-value error is declared for the training center.
     */
    object TrainingCenter {
        interface Error {
            /**
             * TrainingCenter is not a Field, so no validator map checks it; its Invalid error has
             * to be set elsewhere.
             */
            data object Invalid : Error
        }
    }
}
