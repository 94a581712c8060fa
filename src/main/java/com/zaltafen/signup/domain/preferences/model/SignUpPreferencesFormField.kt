/*
 * Sets up validation for job titles and provinces, each as a singleton Field. Each field's
 * validators map pairs one EmptyCollectionValidator with that field's Error.Empty marker. The
 * markers are typed Any, so they fit directly into the errors model's Set<Any> fields.
 */
package com.zaltafen.signup.domain.preferences.model

import com.zaltafen.base.validator.EmptyCollectionValidator
import com.zaltafen.base.validator.Field
import com.zaltafen.base.validator.FieldValidator
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.search.preferences.domain.model.JobTitle

object SignUpPreferencesFormField {

    object JobTitles : Field<Collection<JobTitle>, Any> {

        /**
         * Error.Empty is an object, so every reported instance is the same value and compares
         * equal in sets.
         */
        object Error {
            object Empty
        }

        override val validators: Map<FieldValidator<Collection<JobTitle>>, Any> = mapOf(
            EmptyCollectionValidator<JobTitle>() to Error.Empty
        )
    }

    object Provinces : Field<Collection<DictionaryItem>, Any> {

        object Error {
            object Empty
        }

        /**
         * Keyed by a fresh validator instance, so the map holds exactly one entry.
         */
        override val validators: Map<FieldValidator<Collection<DictionaryItem>>, Any> = mapOf(
            EmptyCollectionValidator<DictionaryItem>() to Error.Empty
        )
    }
}
