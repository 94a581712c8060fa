package com.zaltafen.apply.domain.model

/**
 * Represents an offer apply request
 */
data class OfferApply(
    val metadata: OfferApplyMetaData,
    val questions: List<OfferApplyQuestionResponse>,

    val selectedCv: ApplyCvItem,
    val personalCv: OfferApplyPersonalCv?,
    val coverLetter: ApplyCoverLetter?,

    val competenciesSurvey: ApplyCompetenciesSurvey,
    val legalNotice: OfferApplyLegalNoticeConfirmation?,
)
