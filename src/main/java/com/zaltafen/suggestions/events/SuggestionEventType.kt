/*
 * Maps each suggestion kind to the string sent as an event's suggestion_type.
 */
package com.zaltafen.suggestions.events

enum class SuggestionEventType(val value: String) {
    /**
     * Education is reported as "study", not "education".
     */
    EDUCATION("study"),
    EXPERIENCE("experience"),
    NATIVE_LANGUAGE("native_language"),
    LANGUAGE("language"),
    SKILL("skill")
}
