/*
 * Carries what setFullDataMode receives: distance with its visibility and text, the offer title,
 * one optional row per matching criterion, and separate label lists for matching and non-matching
 * skills.
 */
package com.zaltafen.app.match.view.model

class OfferMatchViewModel(
    val distance: Int,
    val distanceVisibility: Boolean,
    val distanceDescription: String,
    val matchDescription: String,
    val offerTitle: String,
    val experienceMatching: MatchItemViewModel?,
    val provinceMatching: MatchItemViewModel?,
    val sectorMatching: MatchItemViewModel?,
    val salaryMatching: MatchItemViewModel?,
    val studiesMatching: MatchItemViewModel?,
    val skillsMatching: MatchItemViewModel?,
    val skillsNotMatching: MatchItemViewModel?,
    val matchingSkillsLabels: List<String>,
    val nonMatchingSkillsLabels: List<String>
)
