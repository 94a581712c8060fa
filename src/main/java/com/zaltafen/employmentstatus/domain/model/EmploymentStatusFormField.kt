/*
 * Declares the four employment status form fields as singleton objects, each implementing Field
 * with its own value type and sealed error type. Each field's validators map pairs a
 * FieldValidator for that value type with the error it reports, so errors stay typed per field.
 * Three fields hold a DictionaryItem choice and one holds a Boolean.
 */
package com.zaltafen.employmentstatus.domain.model

import com.zaltafen.base.validator.Field
import com.zaltafen.base.validator.FieldValidator
import com.zaltafen.base.validator.NullFieldValidator
import com.zaltafen.dictionary.domain.DictionaryItem

sealed interface EmploymentStatusFormField {
    data object EmploymentStatus: Field<DictionaryItem?, EmploymentStatus.Error> {

        /**
         * The map key is a validator instance and the value is the error reported for it; here a
         * NullFieldValidator maps to Empty.
         */
        override val validators: Map<FieldValidator<DictionaryItem?>, Error> = mapOf(
            NullFieldValidator<DictionaryItem?>() to Error.Empty
        )

        sealed interface Error {
            data object Empty: Error
            data object Invalid: Error
        }
    }

    data object AvailabilityToChangeHomeAddress:
        Field<DictionaryItem?, AvailabilityToChangeHomeAddress.Error> {

        override val validators: Map<FieldValidator<DictionaryItem?>, Error> = mapOf(
            NullFieldValidator<DictionaryItem?>() to Error.Empty
        )

        sealed interface Error {
            data object Empty: Error
            data object Invalid: Error
        }
    }

    data object AvailabilityToTravel:
        Field<DictionaryItem?, AvailabilityToTravel.Error> {

        /**
         * With an empty map, no validator is attached to this field, and its error type has no
         * Empty case.
         */
        override val validators: Map<FieldValidator<DictionaryItem?>, Error> = emptyMap()

        sealed interface Error {
            data object Invalid: Error
        }
    }

    data object WorkingCurrently:
        Field<Boolean?, WorkingCurrently.Error> {

        override val validators: Map<FieldValidator<Boolean?>, Error> = mapOf(
            NullFieldValidator<Boolean?>() to Error.Empty
        )

        sealed interface Error {
            data object Empty: Error
        }
    }
}
