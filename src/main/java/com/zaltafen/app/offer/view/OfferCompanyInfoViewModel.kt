/*
 * Carries a company's location, size, optional rating and an Action value for display.
 */
package com.zaltafen.app.offer.view

import com.zaltafen.app.company.description.domain.model.CompanyId
import com.zaltafen.app.offerdetail.view.model.CompanyRatingViewModel

/**
 * The private id can't be read from outside, yet still counts in equals.
 */
data class OfferCompanyInfoViewModel(
        private val id: CompanyId,
        val location: String?,
        val employees: String?,
        val rating: CompanyRatingViewModel?,
        val action: Action
) {
    enum class Action {
        DESCRIPTION,
        REVIEWS
    }
}
