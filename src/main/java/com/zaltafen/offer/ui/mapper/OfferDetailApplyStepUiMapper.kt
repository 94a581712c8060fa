/*
 * Maps the domain's next apply step to its UI counterpart, adding data to the data-carrying steps
 * from the already-built offer detail UI model. Login, VerifyEmail and FullCvNeeded map one-to-one
 * with no extra data. RequestGDPR and OpenApply take all of their fields from the offer model.
 * ExternalUrl combines the offer id with the form URL carried by the step itself.
 */
package com.zaltafen.offer.ui.mapper

import com.zaltafen.offer.domain.model.OfferDetailApplyNextStep
import com.zaltafen.offer.ui.model.OfferDetailApplyNextStepUiModel
import com.zaltafen.offer.ui.model.OfferDetailUiModel

class OfferDetailApplyStepUiMapper {
    /**
     * The when is used as the result expression and has no else branch, so it must cover every
     * step type; adding a new step type stops compilation until it is mapped here.
     */
    fun toUi(offerDetailUiModel: OfferDetailUiModel, nextStep: OfferDetailApplyNextStep) = when (nextStep) {
        OfferDetailApplyNextStep.Login -> OfferDetailApplyNextStepUiModel.Login
        OfferDetailApplyNextStep.VerifyEmail -> OfferDetailApplyNextStepUiModel.VerifyEmail
        is OfferDetailApplyNextStep.RequestGDPR -> OfferDetailApplyNextStepUiModel.RequestGDPR(
            id = offerDetailUiModel.id,
            epreselec = offerDetailUiModel.isEpreselec,
            hiddenProfile = offerDetailUiModel.offerDetailSummaryUiModel.company.isHidden,
            company = offerDetailUiModel.offerDetailSummaryUiModel.company.name,
            consentName = offerDetailUiModel.exportConsentName
        )
        OfferDetailApplyNextStep.FullCvNeeded -> OfferDetailApplyNextStepUiModel.FullCvNeeded
        is OfferDetailApplyNextStep.ExternalUrl -> OfferDetailApplyNextStepUiModel.ExternalUrl(
            offerDetailUiModel.id,
            nextStep.externalUrlForm
        )
        is OfferDetailApplyNextStep.OpenApply -> OfferDetailApplyNextStepUiModel.OpenApply(
            id = offerDetailUiModel.id,
            title = offerDetailUiModel.offerDetailSummaryUiModel.title,
            referer = offerDetailUiModel.referer,
            recommender = offerDetailUiModel.recommender,
            category = offerDetailUiModel.jobDescription.category,
            subCategory = offerDetailUiModel.jobDescription.subcategory,
            hasPersonalCvModule = offerDetailUiModel.hasPersonalCvUploadModule
        )
    }
}
