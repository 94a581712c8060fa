package com.zaltafen.education.domain.model

import com.zaltafen.base.validator.Field
import com.zaltafen.base.validator.FieldValidator
import com.zaltafen.base.validator.NullFieldValidator
import com.zaltafen.dictionary.domain.DictionaryItem

/**
 * Level field holds a nullable dictionary item; a null selection maps to Error.Empty, and Invalid
 * is never produced by these validators.
 */
data object `EditEducationFormField$Level` : Field<DictionaryItem?, `EditEducationFormField$Level`.Error> {

    override val validators: Map<FieldValidator<DictionaryItem?>, Error> = mapOf(
        NullFieldValidator<DictionaryItem?>() to Error.Empty,
    )

    override fun toString() = "Level"

    interface Error {
        data object Empty : Error
        data object Invalid : Error
    }
}
