/*
 * Screen state is either Loading, or Loaded with the ordered steps, current step index, optional
 * legal notice and metadata.
 */
package com.zaltafen.apply.ui.screen

import com.zaltafen.apply.domain.model.OfferApplyLegalNotice

sealed class ApplyScreenState {
    data object Loading : ApplyScreenState()
    data class Loaded(
        val steps: List<ApplyStep>,
        val currentPosition: Int,
        val legalNotice: OfferApplyLegalNotice?,
        val metadata: ApplyMetadata
    ) : ApplyScreenState()
}
