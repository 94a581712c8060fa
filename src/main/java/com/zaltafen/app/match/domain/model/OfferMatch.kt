/*
 * Holds one offer's match result: its status, skill lists, optional per-criterion items and an
 * optional candidate.
 */
package com.zaltafen.app.match.domain.model

import com.zaltafen.app.candidate.domain.model.Candidate

/**
 * ObtainOfferMatchUseCase replaces user through copy with the candidate it fetches.
 */
data class OfferMatch(
    val distance: Int,
    val status: OfferMatchStatus,
    val offerTitle: String,
    val skillsInCv: Boolean,
    val matchingSkills: List<String>,
    val nonMatchingSkills: List<String>,
    val experienceMatch: OfferMatchItem?,
    val provinceMatch: OfferMatchItem?,
    val sectorMatch: OfferMatchItem?,
    val salaryMatch: OfferMatchItem?,
    val studiesMatch: OfferMatchItem?,
    val user: Candidate?
)
