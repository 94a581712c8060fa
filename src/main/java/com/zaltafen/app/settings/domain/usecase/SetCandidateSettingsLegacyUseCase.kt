/*
 * Writes candidate settings through the data source and passes the returned settings to a
 * caller-supplied lambda. setCandidateSettings stores both the input and the callback in fields,
 * then starts background execution. doRun reads those fields back, so they are the state shared
 * between the caller and the run.
 */
package com.zaltafen.app.settings.domain.usecase

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.settings.domain.model.CandidateSettingsLegacy
import com.zaltafen.app.settings.domain.model.CandidateSettingsLegacyDataSource

/**
 * Use case to set the candidate settings
 */
class SetCandidateSettingsLegacyUseCase(
    useCaseExecutor: UseCaseExecutor, domainErrorHandler: DomainErrorHandler,
    private val candidateSettingsDataSource: CandidateSettingsLegacyDataSource
) : UseCase(useCaseExecutor, domainErrorHandler) {

    private lateinit var candidateSettings: CandidateSettingsLegacy
    private lateinit var callback: (CandidateSettingsLegacy) -> Unit

    override fun doRun() {
        // This local shadows the field. The field's value is what gets sent, and the data source's
        // result is what reaches the callback.
        val candidateSettings =
            candidateSettingsDataSource.setCandidateSettings(candidateSettings)
        sendCallback {
            callback(candidateSettings)
        }
    }

    fun setCandidateSettings(
        candidateSettings: CandidateSettingsLegacy,
        callback: (CandidateSettingsLegacy) -> Unit
    ) {
        // Both fields are assigned before executeInBackground because doRun reads them; starting
        // first could touch uninitialized lateinit properties.
        this.candidateSettings = candidateSettings
        this.callback = callback
        executeInBackground()
    }

}
