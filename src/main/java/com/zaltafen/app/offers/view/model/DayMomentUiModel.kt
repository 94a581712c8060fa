/*
 * Pairs a display text with the LegacyDayMoment it stands for, as a plain immutable value.
 */
package com.zaltafen.app.offers.view.model

import com.zaltafen.home.domain.model.LegacyDayMoment

data class DayMomentUiModel(
    val text: String,
    val legacyDayMoment: LegacyDayMoment
)
