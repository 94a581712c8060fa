/*
 * Builds the "MyCv Completeness Shown" analytics Event, with level, score and missing sections as
 * its properties.
 */
package com.zaltafen.cvcompleteness.events

import com.zaltafen.base.analytics.Event

class MyCvCompletenessShown(
    private val level: String,
    private val score: Int,
    private val missingSections: List<String>,
) :
    Event(
        "MyCv Completeness Shown",
        "level" to level,
        "score" to score,
        "missing_sections" to missingSections.joinToString(",")
    )
