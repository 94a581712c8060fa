package com.zaltafen.reportoffer.domain.model

import com.zaltafen.base.validator.BlankFieldValidator
import com.zaltafen.base.validator.EmailFieldValidator
import com.zaltafen.base.validator.Field
import com.zaltafen.base.validator.FieldValidator
import com.zaltafen.base.validator.NullFieldValidator
import com.zaltafen.base.validator.UnCheckedFieldValidator
import com.zaltafen.dictionary.domain.DictionaryItem

object ReportOfferFormField {

    data object ReportReason : Field<DictionaryItem?, ReportReason.Errors> {
        override val validators: Map<FieldValidator<DictionaryItem?>, Errors> = mapOf(NullFieldValidator<DictionaryItem?>() to Errors.Empty)

        enum class Errors { Empty }
    }

    data object Description : Field<String, Description.Errors> {
        override val validators: Map<FieldValidator<String>, Errors> = mapOf(BlankFieldValidator to Errors.Empty)

        enum class Errors { Empty }
    }

    data object Name : Field<String, Name.Errors> {
        override val validators: Map<FieldValidator<String>, Errors> = mapOf(BlankFieldValidator to Errors.Empty)

        enum class Errors { Empty }
    }

    data object Surnames : Field<String, Surnames.Errors> {
        override val validators: Map<FieldValidator<String>, Errors> = mapOf(BlankFieldValidator to Errors.Empty)

        enum class Errors { Empty }
    }

    /**
     * A blank email is reported as Empty only; a non-blank one that is not an address as Invalid.
     */
    data object Email : Field<String, Email.Errors> {
        override val validators: Map<FieldValidator<String>, Errors> = mapOf(
            BlankFieldValidator to Errors.Empty,
            FieldValidator<String> { it.isBlank() || EmailFieldValidator.validator(it) } to Errors.Invalid,
        )

        enum class Errors { Empty, Invalid }
    }

    data object DataVeracity : Field<Boolean, DataVeracity.Errors> {
        override val validators: Map<FieldValidator<Boolean>, Errors> = mapOf(UnCheckedFieldValidator to Errors.NotAccepted)

        enum class Errors { NotAccepted }
    }
}
