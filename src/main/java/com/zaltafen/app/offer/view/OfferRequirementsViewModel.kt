/*
 * Groups an offer's nullable minimum-requirement texts with its non-null language and skill lists.
 */
package com.zaltafen.app.offer.view

data class OfferRequirementsViewModel(
    val minStudies: String?,
    val minExperience: String?,
    val minRequirements: String?,
    val languages: List<String>,
    val skills: List<String>,
)
