/*
 * Turns an OfferMatch into the how you match event. It records the overall score, the lowercased
 * status, the per-area match values scaled down by 100, and skill and language figures taken from
 * calculateMatchingPercentage.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Event
import com.zaltafen.hym.domain.model.OfferMatch
import java.util.Locale

/**
 * Each area value is null when its match or matchValue is absent and is otherwise divided by 100F,
 * so 75 becomes 0.75. Locale.ENGLISH keeps the lowercased status independent of the device locale.
 */
@SuppressWarnings("SerialVersionUIDInSerializableClass")
class HowYouMatchLoaded(match: OfferMatch) : Event(
    name = "How You Match Loaded",
    "score" to match.distance,
    "status" to match.status.name.lowercase(Locale.ENGLISH),
    "match_industry" to match.sectorMatch?.matchValue?.div(100F),
    "match_job_title" to match.experienceMatch?.matchValue?.div(100F),
    "match_province" to match.provinceMatch?.matchValue?.div(100F),
    "match_education" to match.studiesMatch?.matchValue?.div(100F),
    "match_salary" to match.salaryMatch?.matchValue?.div(100F),
    "match_skills" to calculateMatchingPercentage(match.matchingSkills, match.nonMatchingSkills),
    "match_languages" to calculateMatchingPercentage(match.matchingLanguages, match.nonMatchingLanguages),
    version = 3
)
