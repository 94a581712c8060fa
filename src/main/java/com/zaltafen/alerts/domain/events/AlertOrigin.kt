/*
 * Places an alert can be created from, each mapped to the label sent in analytics events.
 */
package com.zaltafen.alerts.domain.events

enum class AlertOrigin(val value: String) {
    SEARCH_AUTOMATIC("search automatic"),
    SEARCH_MANUAL("search manual"),
    SEARCH_MANUAL_NORMALIZED("search manual suggest norm"),
    EXPERIENCE("experience"),
    OFFER_DETAIL("offer detail"),
    /**
     * The signup labels use underscores, unlike the space-separated labels above.
     */
    SIGNUP_EXPERIENCE("signup_experience"),
    SIGNUP_PREFERENCES("signup_preferences"),
    SIGNUP_EXPERIENCE_SUGGESTION("signup_experience_suggestion")
}
