/*
 * String labels sent as the alert_kw property of alert creation events.
 */
package com.zaltafen.alerts.events

enum class AlertKeywordType(val value: String) {
    WITH_KEYWORD("with keyword"),
    WITH_KEYWORD_NORMALIZED("with keyword normalized"),
    NO_KEYWORD("without keyword")
}
