/*
 * Holds a candidate's email and names, an optional photo, and a separate has-photo flag.
 */
package com.zaltafen.candidate.domain.model

data class Candidate(
    val email: String,
    val photo: String?,
    val hasPhoto: Boolean,
    val name: String,
    val surname1: String,
    val surname2: String?
)
