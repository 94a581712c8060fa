/*
 * Declares the validation rules for the edit-experience form: each nested singleton implements
 * Field for one input, typed by the value that input holds and by its own sealed Error hierarchy.
 * Each field supplies a map from validator instances to error objects. Because every field has a
 * separate Error type, an error from one field cannot be passed where another field's error is
 * expected. The value types differ by input: nullable DictionaryItem or LocalDate for pickers,
 * String for text, and a non-null Collection for subcategories.
 */
package com.zaltafen.experience.domain.model

import com.zaltafen.base.validator.BlankFieldValidator
import com.zaltafen.base.validator.EmptyCollectionValidator
import com.zaltafen.base.validator.Field
import com.zaltafen.base.validator.FieldValidator
import com.zaltafen.base.validator.NullFieldValidator
import com.zaltafen.dictionary.domain.DictionaryItem
import java.time.LocalDate

object EditExperienceFormField {

    object Category : Field<DictionaryItem?, Category.Error> {
        /**
         * Single entry: a null DictionaryItem is associated with Empty, and no other rule is
         * attached, so any non-null item has no error mapped here.
         */
        override val validators: Map<FieldValidator<DictionaryItem?>, Error> =
            mapOf(Pair(NullFieldValidator(), Error.Empty))

        sealed interface Error {
            object Empty : Error
        }
    }

    object SubCategory : Field<Collection<DictionaryItem>, SubCategory.Error> {
        /**
         * The value type is a non-null collection, so "nothing selected" is an empty collection
         * rather than null; EmptyCollectionValidator ties zero items to Empty.
         */
        override val validators: Map<FieldValidator<Collection<DictionaryItem>>, Error> =
            mapOf(Pair(EmptyCollectionValidator(), Error.Empty))

        sealed interface Error {
            object Empty : Error
        }
    }

    object JobTitle : Field<String, JobTitle.Error> {
        /**
         * BlankFieldValidator is referenced as an object, not constructed, so this map and
         * Company's use the same instance as their key, whereas NullFieldValidator() creates a new
         * instance for each field.
         */
        override val validators: Map<FieldValidator<String>, Error> =
            mapOf(Pair(BlankFieldValidator, Error.Empty))

        sealed interface Error {
            object Empty : Error
        }
    }

    object Company : Field<String, Company.Error> {
        override val validators: Map<FieldValidator<String>, Error> =
            mapOf(Pair(BlankFieldValidator, Error.Empty))

        sealed interface Error {
            object Empty : Error
        }
    }

    object StartingDate : Field<LocalDate?, StartingDate.Error> {
        override val validators: Map<FieldValidator<LocalDate?>, Error> =
            mapOf(Pair(NullFieldValidator(), Error.Empty))

        sealed interface Error {
            object Empty : Error
        }
    }

    object EndingDate : Field<LocalDate?, EndingDate.Error> {
        override val validators: Map<FieldValidator<LocalDate?>, Error> =
            mapOf(Pair(NullFieldValidator(), Error.Empty))

        sealed interface Error {
            object Empty : Error
            // This field's map has no entry for BeforeStartingDate, so only Empty, for a null
            // date, comes through the map; no comparison with StartingDate is made in this file.
            object BeforeStartingDate : Error
        }
    }

    object Level : Field<DictionaryItem?, Level.Error> {
        override val validators: Map<FieldValidator<DictionaryItem?>, Error> =
            mapOf(Pair(NullFieldValidator(), Error.Empty))

        sealed interface Error {
            object Empty : Error
        }
    }

    object Staff : Field<DictionaryItem?, Staff.Error> {
        override val validators: Map<FieldValidator<DictionaryItem?>, Error> =
            mapOf(Pair(NullFieldValidator(), Error.Empty))

        sealed interface Error {
            object Empty : Error
        }
    }

    object ManagerLevel : Field<DictionaryItem?, ManagerLevel.Error> {
        override val validators: Map<FieldValidator<DictionaryItem?>, Error> =
            mapOf(Pair(NullFieldValidator(), Error.Empty))

        sealed interface Error {
            object Empty : Error
        }
    }

    object SalaryMax : Field<DictionaryItem?, SalaryMax.Error> {
        /**
         * Empty map: SalaryMax has no validators, so LowerThanMin is never associated through this
         * map.
         */
        override val validators: Map<FieldValidator<DictionaryItem?>, Error> =
            mapOf()

        sealed interface Error {
            object LowerThanMin : Error
        }
    }
}
