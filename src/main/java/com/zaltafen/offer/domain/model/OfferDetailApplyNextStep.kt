/*
 * Enumerates the next step when applying to an offer: open an external form, log in, verify email,
 * supply a full CV, open the apply flow, or request GDPR.
 */
package com.zaltafen.offer.domain.model

sealed interface OfferDetailApplyNextStep {

    /**
     * This is the only step that carries data: the form URL to open.
     */
    data class ExternalUrl(
        val externalUrlForm: String,
    ) : OfferDetailApplyNextStep

    data object Login : OfferDetailApplyNextStep

    data object VerifyEmail : OfferDetailApplyNextStep

    data object FullCvNeeded : OfferDetailApplyNextStep

    data object OpenApply : OfferDetailApplyNextStep

    data object RequestGDPR : OfferDetailApplyNextStep
}
