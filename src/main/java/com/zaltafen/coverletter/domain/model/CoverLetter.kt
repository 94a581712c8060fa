/*
 * Full cover letter with name and text; the key is nullable and useOnlyForThisOffer defaults to
 * false.
 */
package com.zaltafen.coverletter.domain.model

data class CoverLetter(
    val key: CoverLetterKey?,
    val name: String,
    val text: String,
    val useOnlyForThisOffer: Boolean = false
)
