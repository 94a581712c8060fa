/*
 * Candidate preferences, holding only the flag for notifying when a CV is seen.
 */
package com.zaltafen.app.settings.domain.model

data class CandidateSettings(val notifyCvSeen: Boolean)
