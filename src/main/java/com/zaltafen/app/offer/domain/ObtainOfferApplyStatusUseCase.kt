/*
 * Decides what an apply action on an offer leads to next. obtainApplyStep tests its conditions in
 * a fixed order and returns the first step that matches: a usable external form, then login, then
 * consent, then email check, then full CV. Otherwise it returns the in-app apply screen with the
 * offer's details.
 */
package com.zaltafen.app.offer.domain

import com.zaltafen.app.baselegacy.domain.model.HasFullCvMemoryCache
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session
import com.zaltafen.emailvalidation.domain.EmailValidationDataSource

@Deprecated("")
class ObtainOfferApplyStatusUseCase(
    private val session: Session,
    private val hasFullCvMemoryCache: HasFullCvMemoryCache,
    private val emailValidationDataSource: EmailValidationDataSource,
) {
    /**
     * A Left from the data source is read as no validation needed, so a failed lookup never stops
     * the flow at the email step.
     */
    private suspend fun shouldValidateEmail(): Boolean {
        return when (val either = emailValidationDataSource.shouldValidateEmail()) {
            is Either.Left -> {
                false
            }
            is Either.Right -> {
                either.right
            }
        }
    }

    suspend fun obtainApplyStep(
        referer: OfferReferer?,
        model: OfferDetailModel
    ): OfferApplyNextStep = useCase {
        // Checked before the session, so an offer with an external form goes there even when the
        // user is logged out.
        if (isValidExternalUrlForm(model)) {
            OfferApplyNextStep.ExternalUrl(
                model.id,
                model.offer.externalUrlForm
            )
        } else if (!session.isLoggedIn()) {
            OfferApplyNextStep.Login
        } else if (model.shouldRequestConstents) {
            OfferApplyNextStep.RequestGDPR(
                model.offer.id,
                model.offer.isEpreselec,
                model.offer.isHiddenProfile,
                model.offer.author.name,
                model.offer.exportConsentName
            )
        } else if (shouldValidateEmail()) {
            // The email data source is queried only after the login and consent checks have
            // passed.
            OfferApplyNextStep.VerifyEmail
        } else if (!hasFullCvMemoryCache.hasFullCv()) {
            OfferApplyNextStep.FullCvNeeded
        } else {
            OfferApplyNextStep.OpenApply(
                model.offer.id,
                model.offer.title,
                referer,
                model.offer.recommender,
                model.offer.category,
                model.offer.subcategory,
                model.offer.hasPersonalCvModule
            )
        }
    }

    private fun isValidExternalUrlForm(model: OfferDetailModel): Boolean {
        val url = model.offer.externalUrlForm
            ?.takeIf { it.isNotBlank() }
            ?.takeIf { it != "http://" }
            ?.takeIf { it != "https://" }
        return url != null
    }
}
