package com.zaltafen.app.offer.view

import com.zaltafen.offer.ui.model.CompanyRating

/**
 * The rating loaded for the offer screen, in the form OfferCompanyRatingUiMapper maps.
 */
internal fun CompanyRating.toDomain() = com.zaltafen.company.domain.model.CompanyRating(profile, rating, totalReviews)
