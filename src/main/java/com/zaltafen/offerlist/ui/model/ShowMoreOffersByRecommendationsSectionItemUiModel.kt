/*
 * Stateless singleton offer-list item with generated toString, equals and hashCode.
 */
package com.zaltafen.offerlist.ui.model

data object ShowMoreOffersByRecommendationsSectionItemUiModel : OfferListLegacyItemUiModel()
