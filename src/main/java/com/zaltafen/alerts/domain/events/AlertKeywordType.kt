/*
 * Keyword variants of a created alert, each mapped to its analytics label.
 */
package com.zaltafen.alerts.domain.events

enum class AlertKeywordType(val value: String) {
    WITH_KEYWORD("with keyword"),
    WITH_KEYWORD_NORMALIZED("with keyword normalized"),
    NO_KEYWORD("without keyword")
}
