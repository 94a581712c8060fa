/*
 * Domain model for candidate settings, holding the notifyCvSeen flag.
 */
package com.zaltafen.app.settings.domain.model

data class CandidateSettingsLegacy(val notifyCvSeen: Boolean)
