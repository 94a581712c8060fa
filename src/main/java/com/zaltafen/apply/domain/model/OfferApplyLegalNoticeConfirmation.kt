/*
 * Carries one required flag saying whether the CV is exported.
 */
package com.zaltafen.apply.domain.model

data class OfferApplyLegalNoticeConfirmation(
    val exportCv: Boolean
)
