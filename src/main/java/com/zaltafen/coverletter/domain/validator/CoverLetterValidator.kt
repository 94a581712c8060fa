/*
 * Checks a cover letter for blank fields and returns one error per blank field, NameEmpty before
 * TextEmpty, or an empty list when both are filled.
 */
package com.zaltafen.coverletter.domain.validator

import com.zaltafen.coverletter.domain.model.CoverLetter
import com.zaltafen.coverletter.domain.model.CoverLetterErrorType

class CoverLetterValidator {
    fun validate(coverLetter: CoverLetter): List<CoverLetterErrorType> = listOfNotNull(
        CoverLetterErrorType.NameEmpty.takeIf { coverLetter.name.isBlank() },
        CoverLetterErrorType.TextEmpty.takeIf { coverLetter.text.isBlank() },
    )
}
