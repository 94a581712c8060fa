/*
 * Pairs a display text with its day moment value.
 */
package com.zaltafen.app.offers.view.model

import com.zaltafen.app.offers.domain.model.DayMoment

@TestingOpenWithConstructor
data class DayMomentViewModel internal constructor(val text: String, val dayMoment: DayMoment)
