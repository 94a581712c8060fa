/*
 * Display model for an offer's requirements; experience defaults to RequiredExperience.None and
 * skills to an empty non-actionable list, while languages alone may be null instead of empty.
 */
package com.zaltafen.offer.ui.model

data class OfferDetailRequirementsUiModel(
    val education: String? = null,
    val experience: RequiredExperience = RequiredExperience.None,
    val minimumRequirements: String? = null,
    val desiredRequirements: String? = null,
    val languages: List<RequiredLanguage>? = null,
    val skills: RequiredSkills = RequiredSkills.NonActionableSkills(emptyList()),
)
