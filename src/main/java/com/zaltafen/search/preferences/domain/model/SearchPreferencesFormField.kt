/*
 * Defines the validated form fields, each as a singleton mapping validators over a collection of
 * values to the error tied to that validator. Job titles must be non-empty and, when exactly one
 * is chosen, must carry normalization ids. Locations and provinces only need to be non-empty.
 */
package com.zaltafen.search.preferences.domain.model

import com.zaltafen.base.validator.EmptyCollectionValidator
import com.zaltafen.base.validator.Field
import com.zaltafen.base.validator.FieldValidator
import com.zaltafen.dictionary.domain.DictionaryItem

interface SearchPreferencesFormField {

    object JobTitles : Field<Collection<JobTitle>, JobTitles.Error> {

        /**
         * mapOf keeps insertion order, so the Empty check is listed before NotNormalized.
         */
        override val validators: Map<FieldValidator<Collection<JobTitle>>, Error> = mapOf(
            EmptyCollectionValidator<JobTitle>() to Error.Empty,
            NotNormalizedValidator to Error.NotNormalized
        )

        sealed interface Error {
            data object Empty : Error
            data object NotNormalized : Error
        }

        // A single job title is only valid once it has normalization ids
        private object NotNormalizedValidator : FieldValidator<Collection<JobTitle>>(validator = {
            if (it.size == 1) it.first().normalizationIds.isNotEmpty() else true
        })
    }

    object Locations : Field<Collection<SearchPreferencesLocation>, Locations.Error> {

        override val validators: Map<FieldValidator<Collection<SearchPreferencesLocation>>, Error> =
            mapOf(
                EmptyCollectionValidator<SearchPreferencesLocation>() to Error.Empty
            )

        sealed interface Error {
            data object Empty : Error
        }
    }

    object Provinces : Field<Collection<DictionaryItem>, Provinces.Error> {

        override val validators: Map<FieldValidator<Collection<DictionaryItem>>, Error> = mapOf(
            EmptyCollectionValidator<DictionaryItem>() to Error.Empty
        )

        sealed interface Error {
            data object Empty : Error
        }
    }
}
