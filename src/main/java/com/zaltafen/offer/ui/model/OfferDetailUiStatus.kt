/*
 * Gives each offer state the label resource and enabled flag of the call-to-action button, so the
 * button can be drawn from the status alone.
 */
package com.zaltafen.offer.ui.model

import com.zaltafen.offer.ui.R

sealed interface OfferDetailUiStatus{

    val ctaLabel : Int
    val ctaEnabled : Boolean

    /**
     * Active is the only state that enables the button.
     */
    data object Active : OfferDetailUiStatus{
        override val ctaLabel = R.string.offer_detail_cta
        override val ctaEnabled = true
    }

    /**
     * Applied is the only state with a different label, and like the other non-Active states it
     * disables the button.
     */
    data object Applied : OfferDetailUiStatus{
        override val ctaLabel = R.string.offer_detail_cta_applied
        override val ctaEnabled = false
    }

    data object NotAvailable : OfferDetailUiStatus{
        override val ctaLabel = R.string.offer_detail_cta
        override val ctaEnabled = false
    }

    data object Unknown : OfferDetailUiStatus{
        override val ctaLabel = R.string.offer_detail_cta
        override val ctaEnabled = false
    }

}
