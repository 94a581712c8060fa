package com.zaltafen.app.offer.view

/**
 * Base UI model with the necessary data to interact with view
 */
data class OfferUiModel(
  val id: String,
  val header: OfferHeader?,
  val summary: OfferSummaryUiModel,
  val requirements: OfferRequirementsViewModel?,
  val jobDescription: OfferJobDescriptionUiModel?,
  val isApplied: Boolean,
  val isArchived: Boolean,
  val isActive: Boolean,
  val questions: OfferQuestion,
  val isFavorite: Boolean,
  private val isPriority: Boolean,
  private val isMultiProvince: Boolean,
  val url: String?,
  val alertInfo: OfferAlertUiModel?,
)
