/*
 * Groups an application's data: questions, candidate, CVs, personal CV, cover letters with their
 * maximum count, competencies result and optional legal notice.
 */
package com.zaltafen.apply.domain.model

data class OfferApplyInfo(
    val questions: List<OfferApplyQuestion>,
    val candidate: ApplyCandidate,
    val cvs: List<ApplyCvItem>,
    val personalCV: ApplyPersonalCv,
    val coverLetters: List<ApplyCoverLetter>,
    val maxCoverLetters: Int,
    val competenciesResult: ApplyCompetenciesSurvey,
    val legalNotice: OfferApplyLegalNotice?
)
