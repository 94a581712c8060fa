/*
 * Models the offer detail screen as either a plain loading placeholder or a content state whose
 * fields all have defaults, so an empty OfferContent can be built and later changed through copy.
 */
package com.zaltafen.offer.ui

import com.zaltafen.alerts.ui.joboffer.CreateAlertByJobOfferParams
import com.zaltafen.offer.ui.model.OfferDetailHyMState
import com.zaltafen.offer.ui.model.OfferDetailUiModel
import com.zaltafen.offer.ui.model.OfferDetailUiStatus

sealed class OfferDetailState {
    data object Loading : OfferDetailState()
    /**
     * The isLoading flag can mark loading while content is still shown; alertParams stays null
     * unless set.
     */
    data class OfferContent(
        val isLoading: Boolean = false,
        val offerDetailUiModel: OfferDetailUiModel = OfferDetailUiModel(),
        val hymState: OfferDetailHyMState = OfferDetailHyMState.None,
        val alertParams: CreateAlertByJobOfferParams? = null,
        val status: OfferDetailUiStatus = OfferDetailUiStatus.Unknown
    ) : OfferDetailState()
}
