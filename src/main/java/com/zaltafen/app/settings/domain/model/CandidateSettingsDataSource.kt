/*
 * Reads and writes candidate settings; the setter also returns a CandidateSettings value as its
 * result.
 */
package com.zaltafen.app.settings.domain.model

interface CandidateSettingsDataSource {
	fun getCandidateSettings(): CandidateSettings
	fun setCandidateSettings(candidateSettings: CandidateSettings): CandidateSettings
}
