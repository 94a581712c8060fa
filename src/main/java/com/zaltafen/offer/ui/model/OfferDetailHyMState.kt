/*
 * Sealed HyM state, None, Loading or Content, so a when over it needs no else branch; in Content
 * only distance and photo may be null.
 */
package com.zaltafen.offer.ui.model

import com.zaltafen.hym.domain.model.OfferMatchDistance

sealed interface OfferDetailHyMState {
    data object None : OfferDetailHyMState
    data object Loading : OfferDetailHyMState
    data class Content(
        val title: String,
        val subtitle: String,
        val distance: OfferMatchDistance?,
        val photo: String?
    ) : OfferDetailHyMState
}
