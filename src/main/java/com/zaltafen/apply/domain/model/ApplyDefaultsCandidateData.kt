/*
 * Pairs a required cv string with an optional, nullable cover letter string.
 */
package com.zaltafen.apply.domain.model

data class ApplyDefaultsCandidateData(
    val cv: String,
    val coverLetter: String?,
)
