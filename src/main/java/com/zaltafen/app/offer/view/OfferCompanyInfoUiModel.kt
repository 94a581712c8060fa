/*
 * Company details shown on an offer, with an Action that picks description or reviews.
 */
package com.zaltafen.app.offer.view

import com.zaltafen.base.company.CompanyId
import com.zaltafen.offer.ui.model.CompanyRatingUiModel

data class OfferCompanyInfoUiModel(
    private val id: CompanyId,
    val location: String?,
    val employees: String?,
    val rating: CompanyRatingUiModel?,
    val action: Action
) {
    /**
     * Selects which company section this info block leads to.
     */
    enum class Action {
        DESCRIPTION, REVIEWS
    }
}
