package com.zaltafen.cv.ui.composable.section

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Coordinates refresh behaviour for the competencies section.
 *
 * [refreshCompetenciesSurvey] emits a signal through [refreshFlow].
 */
class CompetenciesSectionManager {
    val refreshFlow = MutableSharedFlow<Unit>()

    suspend fun refreshCompetenciesSurvey() {
        // With the default MutableSharedFlow (no replay, no buffer), this suspends until every
        // current collector takes the signal. If nothing is collecting, the signal is dropped, not
        // kept for later collectors.
        refreshFlow.emit(Unit)
    }
}
