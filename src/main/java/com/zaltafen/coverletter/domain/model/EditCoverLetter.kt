package com.zaltafen.coverletter.domain.model

/**
 * What is sent to create or edit a cover letter; the key, if any, travels apart.
 */
data class EditCoverLetter(
    val name: String,
    val text: String,
)
