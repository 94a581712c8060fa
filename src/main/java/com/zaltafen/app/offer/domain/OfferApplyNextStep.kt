/*
 * Models the possible outcomes of trying to apply to an offer. Three cases carry data for a
 * consent request, the in-app apply flow or an external link.
 */
package com.zaltafen.app.offer.domain

import com.zaltafen.base.referrer.OfferReferer

sealed class OfferApplyNextStep {
    data class RequestGDPR(
        val id: String,
        val epreselec: Boolean,
        val hiddenProfile: Boolean,
        val company: String,
        val consentsName: String,
    ) : OfferApplyNextStep()

    data class OpenApply(
        val id: String,
        val title: String,
        val referer: OfferReferer?,
        val recommender: String?,
        val category: String?,
        val subCategory: String?,
        val hasPersonalCvModule: Boolean,
    ) : OfferApplyNextStep()

    data class ExternalUrl(
        val id: String,
        val url: String,
    ) : OfferApplyNextStep()

    /**
     * These steps carry no data, so each is a singleton object.
     */
    object Login : OfferApplyNextStep()
    object VerifyEmail : OfferApplyNextStep()
    object FullCvNeeded : OfferApplyNextStep()
}
