/*
 * Event type whose only case reports that missing skills were shown.
 */
package com.zaltafen.hym.ui.skillsmatch

sealed class SkillsMatchSideEvent {

    data object MissingSkillsShown : SkillsMatchSideEvent()
}
