/*
 * Lighter cover letter record that holds only a required key and a name.
 */
package com.zaltafen.coverletter.domain.model

data class CoverLetterItem(
    val key: CoverLetterKey,
    val name: String
)
