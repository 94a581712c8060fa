/*
 * Pairs a cover letter key with the name shown for it in a list.
 */
package com.zaltafen.coverletter.ui.model

import com.zaltafen.coverletter.domain.model.CoverLetterKey

data class CoverLetterItemUiModel(
    val key: CoverLetterKey,
    val name: String
)
