/*
 * Bundles one offer's full display state, nesting summary, requirements, description, header,
 * questions and training ad with applied, archived and favorite flags.
 */
package com.zaltafen.app.offer.view

/**
 * isPriority is private, yet it still takes part in the generated equals, hashCode, toString and
 * copy.
 */
data class OfferViewModel(
    val id: String,
    val header: OfferHeader?,
    val summary: OfferSummaryViewModel,
    val requirements: OfferRequirementsViewModel?,
    val jobDescription: OfferJobDescriptionViewModel?,
    val isApplied: Boolean,
    val isArchived: Boolean,
    val questions: OfferQuestion,
    val trainingAd: OfferAdViewModel?,
    val isFavorite: Boolean,
    private val isPriority: Boolean,
    val url: String?,
)
