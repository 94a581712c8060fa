/*
 * Fetches the candidate's settings from the data source and hands them to a caller-supplied
 * callback. getCandidateSettings stores the callback and then calls executeInBackground, and doRun
 * reads the settings and passes them on through sendCallback.
 */
package com.zaltafen.app.settings.domain.usecase

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.settings.domain.model.CandidateSettings
import com.zaltafen.app.settings.domain.model.CandidateSettingsDataSource

class GetCandidateSettingsUseCase(
    useCaseExecutor: UseCaseExecutor,
    domainErrorHandler: DomainErrorHandler,
    private val candidateSettingsDataSource: CandidateSettingsDataSource
) : UseCase(useCaseExecutor, domainErrorHandler) {

    private lateinit var callback: (CandidateSettings) -> Unit

    override fun doRun() {
        val candidateSettings = candidateSettingsDataSource.getCandidateSettings()
        sendCallback { callback(candidateSettings) }
    }

    fun getCandidateSettings(callback: (CandidateSettings) -> Unit) {
        // This must be set before executeInBackground because doRun reads this lateinit field, and
        // reading it unassigned throws.
        this.callback = callback
        executeInBackground()
    }
}
