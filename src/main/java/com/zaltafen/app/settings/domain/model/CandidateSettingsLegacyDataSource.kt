/*
 * Contract for reading and writing candidate settings; the setter returns resulting settings.
 */
package com.zaltafen.app.settings.domain.model

interface CandidateSettingsLegacyDataSource {
    fun getCandidateSettings(): CandidateSettingsLegacy
    fun setCandidateSettings(candidateSettings: CandidateSettingsLegacy): CandidateSettingsLegacy
}
