/*
 * Writes candidate settings through the data source and reports back whatever the data source
 * returns. setCandidateSettings stores its argument and callback in fields, then calls
 * executeInBackground, and doRun reads both fields.
 */
package com.zaltafen.app.settings.domain.usecase

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.settings.domain.model.CandidateSettings
import com.zaltafen.app.settings.domain.model.CandidateSettingsDataSource

class SetCandidateSettingsUseCase(
    useCaseExecutor: UseCaseExecutor,
    domainErrorHandler: DomainErrorHandler,
    private val candidateSettingsDataSource: CandidateSettingsDataSource
) : UseCase(useCaseExecutor, domainErrorHandler) {

    private lateinit var callback: (CandidateSettings) -> Unit
    private lateinit var candidateSettings: CandidateSettings

    override fun doRun() {
        // The callback receives the data source's return value rather than the object passed in.
        val settings = candidateSettingsDataSource.setCandidateSettings(candidateSettings)
        sendCallback { callback(settings) }
    }

    fun setCandidateSettings(
        candidateSettings: CandidateSettings,
        callback: (CandidateSettings) -> Unit
    ) {
        // Both fields are assigned before executeInBackground because doRun reads them, and each
        // call replaces the previous call's values.
        this.candidateSettings = candidateSettings
        this.callback = callback
        executeInBackground()
    }
}
