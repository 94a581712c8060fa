package com.zaltafen.offer.ui.mapper

import com.zaltafen.offer.domain.model.OfferDetailApplyNextStep
import com.zaltafen.offer.ui.model.OfferDetailApplyNextStepUiModel
import com.zaltafen.offer.ui.model.OfferDetailUiModel

class OfferDetailApplyStepUiMapper {
    /**
     * Copies offer fields into the step's UI model; Login, VerifyEmail and FullCvNeeded carry no
     * data and map to singletons.
     */
    fun toUi(offerDetailUiModel: OfferDetailUiModel, nextStep: OfferDetailApplyNextStep) = when (nextStep) {
        OfferDetailApplyNextStep.Login -> OfferDetailApplyNextStepUiModel.Login
        OfferDetailApplyNextStep.VerifyEmail -> OfferDetailApplyNextStepUiModel.VerifyEmail
        is OfferDetailApplyNextStep.RequestGDPR -> OfferDetailApplyNextStepUiModel.RequestGDPR(
            offerId = offerDetailUiModel.id,
            isEpreselec = offerDetailUiModel.isEpreselec,
            companyHidden = offerDetailUiModel.offerDetailSummaryUiModel.company.isHidden,
            companyName = offerDetailUiModel.offerDetailSummaryUiModel.company.name,
            consentName = offerDetailUiModel.exportConsentName
        )
        OfferDetailApplyNextStep.FullCvNeeded -> OfferDetailApplyNextStepUiModel.FullCvNeeded
        is OfferDetailApplyNextStep.ExternalUrl -> OfferDetailApplyNextStepUiModel.ExternalUrl(
            offerDetailUiModel.id,
            nextStep.externalUrlForm
        )
        is OfferDetailApplyNextStep.OpenApply -> OfferDetailApplyNextStepUiModel.OpenApply(
            offerId = offerDetailUiModel.id,
            title = offerDetailUiModel.offerDetailSummaryUiModel.title,
            referer = offerDetailUiModel.referer,
            recommender = offerDetailUiModel.recommender,
            category = offerDetailUiModel.jobDescription.category,
            subCategory = offerDetailUiModel.jobDescription.subcategory,
            hasCvModule = offerDetailUiModel.hasPersonalCvUploadModule
        )
    }
}
