/*
 * Ranks the completeness levels by number from 0 to 3, each with a string key.
 */
package com.zaltafen.cvcompleteness.domain.model

enum class CvCompletenessLevel(val level: Int, val key: String) {
    Initial(0, "initial"),
    Intermediate(1, "intermediate"),
    Advanced(2, "advanced"),
    Expert(3, "expert");
    companion object {
        /**
         * Finds the entry whose level equals the value, so any number outside 0..3 gives null.
         */
        fun fromLevel(value: Int): CvCompletenessLevel? =
            entries.find { it.level == value }
    }
}
