/*
 * Groups one completeness result: level, score, per-section completion flags and a new-level flag.
 */
package com.zaltafen.cvcompleteness.domain.model

data class CvCompleteness(
    val level: CvCompletenessLevel,
    val score: Int,
    val sections: List<CvCompletenessSection>,
    val isNewLevel: Boolean
)
