/*
 * Chooses the next step in applying to an offer. The checks run in a fixed order and the first
 * match wins, so later checks never run. Only the email check calls a data source.
 */
package com.zaltafen.offer.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.session.Session
import com.zaltafen.emailvalidation.domain.EmailValidationDataSource
import com.zaltafen.offer.domain.model.OfferDetailApplyNextStep
import com.zaltafen.offer.domain.model.OfferDetailApplyNextStep.ExternalUrl
import com.zaltafen.offer.domain.model.OfferDetailApplyNextStep.FullCvNeeded
import com.zaltafen.offer.domain.model.OfferDetailApplyNextStep.Login
import com.zaltafen.offer.domain.model.OfferDetailApplyNextStep.OpenApply
import com.zaltafen.offer.domain.model.OfferDetailApplyNextStep.RequestGDPR
import com.zaltafen.offer.domain.model.OfferDetailApplyNextStep.VerifyEmail

class ObtainOfferDetailApplyStatusUseCase(
  private val session: Session,
  private val emailValidationDataSource: EmailValidationDataSource,
) {

  suspend fun obtainApplyStep(
    externalUrlForm: String?,
    shouldAskExportConsent: Boolean,
    hasFullCv: Boolean,
  ): OfferDetailApplyNextStep = useCase {
    // An external form wins over every other step, so even a logged-out user with a usable form
    // gets ExternalUrl rather than Login.
    when {
      externalUrlForm != null && externalUrlForm.isValidExternalUrlForm() -> {
        ExternalUrl(externalUrlForm)
      }
      !session.isLoggedIn() -> Login
      shouldAskExportConsent -> RequestGDPR
      shouldVerifyEmail() -> VerifyEmail
      !hasFullCv -> FullCvNeeded
      else -> OpenApply
    }
  }

  /**
   * A null from toRightValueOrNull counts as no verification needed, so email verification never
   * blocks the apply flow.
   */
  private suspend fun shouldVerifyEmail() = emailValidationDataSource.shouldValidateEmail().toRightValueOrNull() ?: false

  private fun String?.isValidExternalUrlForm(): Boolean {
    return this?.takeIf { it.isNotBlank() }
      ?.takeIf { it != "http://" }
      ?.takeIf { it != "https://" } != null
  }
}
