/*
 * Holds one completeness result: its level, header text, score, completion flag and the actions to
 * show.
 */
package com.zaltafen.cvcompleteness.ui

import com.zaltafen.cvcompleteness.domain.model.CvCompletenessLevel

data class CvCompletenessUiModel(
    val level: CvCompletenessLevel,
    val header: String,
    val score: Int,
    val isCompleted: Boolean,
    val actions: List<CvCompletenessActionUiModel>
)
