/*
 * String labels reporting where an alert was made, sent as alert_origin.
 */
package com.zaltafen.alerts.events

enum class AlertOrigin(val value: String) {
    SEARCH_AUTOMATIC("search automatic"),
    SEARCH_MANUAL("search manual"),
    SEARCH_MANUAL_NORMALIZED("search manual suggest norm"),
    EXPERIENCE("experience"),
    OFFER_DETAIL("offer detail"),
    /**
     * Signup labels use underscores, unlike the spaced labels above, and are sent exactly as
     * written.
     */
    SIGNUP_EXPERIENCE("signup_experience"),
    SIGNUP_PREFERENCES("signup_preferences"),
    SIGNUP_EXPERIENCE_SUGGESTION("signup_experience_suggestion")
}
