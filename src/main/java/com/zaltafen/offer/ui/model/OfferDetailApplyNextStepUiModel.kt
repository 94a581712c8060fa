/*
 * Lists the possible next steps of applying to an offer: three bare objects and three data
 * classes. Because the interface is sealed, a when over it can cover every case without an else
 * branch.
 */
package com.zaltafen.offer.ui.model

import com.zaltafen.base.referrer.OfferReferer

sealed interface OfferDetailApplyNextStepUiModel {
    data object FullCvNeeded : OfferDetailApplyNextStepUiModel
    data object VerifyEmail : OfferDetailApplyNextStepUiModel
    /**
     * category and subCategory are private, so code outside the class can't read them, yet they
     * still take part in equals, hashCode and toString.
     */
    data class OpenApply(
        val id: String,
        val title: String,
        val referer: OfferReferer?,
        val recommender: String?,
        private val category: String?,
        private val subCategory: String?,
        val hasPersonalCvModule: Boolean,
    ) : OfferDetailApplyNextStepUiModel

    data class ExternalUrl(val offerId: String, val url: String) : OfferDetailApplyNextStepUiModel
    data class RequestGDPR(
        val id: String,
        val epreselec: Boolean,
        val hiddenProfile: Boolean,
        val company: String,
        val consentName: String,
    ) : OfferDetailApplyNextStepUiModel

    data object Login : OfferDetailApplyNextStepUiModel
}
