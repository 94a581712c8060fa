/*
 * Builds the version 3 "How You Match Loaded" event from an OfferMatch, sending each match score
 * as a fraction.
 */
package com.zaltafen.offer.ui.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.hym.domain.model.OfferMatch
import java.util.Locale

/**
 * Category matchValues are divided by 100, so 75 becomes 0.75, and a missing category sends null.
 * Skills and languages use calculateMatchingPercentage. The status is the enum name lowercased
 * with the English locale, so it doesn't vary with the device locale.
 */
internal class HowYouMatchLoaded(
    match: OfferMatch
) : Event(
    name = "How You Match Loaded",
    properties = arrayOf(
        "score" to match.distance.value,
        "status" to match.status.name.lowercase(Locale.ENGLISH),
        "match_industry" to match.sectorMatch?.let { it.matchValue / 100f },
        "match_job_title" to match.experienceMatch?.let { it.matchValue / 100f },
        "match_province" to match.provinceMatch?.let { it.matchValue / 100f },
        "match_education" to match.studiesMatch?.let { it.matchValue / 100f },
        "match_salary" to match.salaryMatch?.let { it.matchValue / 100f },
        "match_skills" to calculateMatchingPercentage(match.matchingSkills, match.nonMatchingSkills),
        "match_languages" to calculateMatchingPercentage(match.matchingLanguages, match.nonMatchingLanguages)
    ),
    version = 3
)
