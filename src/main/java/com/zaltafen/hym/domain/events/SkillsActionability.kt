/*
 * Closed set of actionability kinds, each carrying the string that is sent as an event's type.
 */
package com.zaltafen.hym.domain.events

sealed class SkillsActionability(val value: String) {
    data object Actionable : SkillsActionability("actionable")

    data object NonActionable : SkillsActionability("non-actionable")
}
