/*
 * Holds one offer compared against a user's CV: a distance and a status, skills and languages
 * split into matching and non-matching lists, five nullable per-field results, the user and
 * optional detail.
 */
package com.zaltafen.hym.domain.model

data class OfferMatch(
    val distance: OfferMatchDistance,
    val status: OfferMatchStatus,
    val offerTitle: String,
    val skillsInCv: Boolean,
    val matchingSkills: List<String>,
    val nonMatchingSkills: List<String>,
    val languagesInCv: Boolean,
    val matchingLanguages: List<String>,
    val nonMatchingLanguages: List<String>,
    val experienceMatch: OfferMatchItem?,
    val provinceMatch: OfferMatchItem?,
    val sectorMatch: OfferMatchItem?,
    val salaryMatch: OfferMatchItem?,
    val studiesMatch: OfferMatchItem?,
    val user: OfferMatchUser,
    val matchDetail: MatchDetail?
)
