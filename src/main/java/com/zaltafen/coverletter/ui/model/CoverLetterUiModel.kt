package com.zaltafen.coverletter.ui.model

import com.zaltafen.coverletter.domain.model.CoverLetterKey

/**
 * Name and text are always present; only key may be null.
 */
data class CoverLetterUiModel(
    val key: CoverLetterKey?,
    val name: String,
    val text: String,
)
