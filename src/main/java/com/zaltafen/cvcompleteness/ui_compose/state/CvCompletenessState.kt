/*
 * Holds what the UI shows about CV completeness: its level, a title, a numeric score, the action
 * prompts and the sections.
 */
package com.zaltafen.cvcompleteness.ui_compose.state

import com.zaltafen.cvcompleteness.domain.model.CvCompletenessLevel
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessSection

data class CvCompletenessState(
    val level: CvCompletenessLevel,
    val title: String,
    val score: Int,
    private val isCompleted: Boolean,
    val actions: List<CvCompletenessActionState>,
    val sections: List<CvCompletenessSection>
)
