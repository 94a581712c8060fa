/*
 * Builds a CoverLetter from user input, flagging it as a one-time edit of a selected letter or as
 * a new letter.
 */
package com.zaltafen.app.apply.domain.usecase

import com.zaltafen.app.apply.domain.model.CoverLetter

import java.util.UUID

class CreateCoverLetterForApplicationUseCase {

    companion object {

        private const val NEW_COVER_LETTER_KEY_PREFIX = "new-coverletter-"
    }

    fun create(selectedCoverLetterKey: String?, newCoverLetterName: String?, newCoverLetterText: String?, isEdited: Boolean): CoverLetter {
        return CoverLetter().apply {
            key = getKey(isEdited, selectedCoverLetterKey)
            name = newCoverLetterName
            text = newCoverLetterText
            if (isEdited) {
                isEditedForOneTime = true
            } else {
                isNew = true
            }
        }
    }

    /**
     * Edited letters keep the selected key, even if null; new letters get the prefix plus a random
     * UUID, distinct on each call.
     */
    private fun getKey(isEdited: Boolean, selectedCoverLetterKey: String?) =
        if (isEdited) {
            selectedCoverLetterKey
        } else {
            "$NEW_COVER_LETTER_KEY_PREFIX${UUID.randomUUID()}"
        }
}
