/*
 * Copies a domain cover letter's key, name and text into a UI model, running the copy inside the
 * suspending viewMapper helper.
 */
package com.zaltafen.coverletter.ui

import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.coverletter.domain.model.CoverLetter
import com.zaltafen.coverletter.ui.model.CoverLetterUiModel

class CoverLetterUiMapper {

    suspend fun map(coverLetter: CoverLetter): CoverLetterUiModel = viewMapper {
        CoverLetterUiModel(
            key = coverLetter.key,
            name = coverLetter.name,
            text = coverLetter.text,
        )
    }
}
