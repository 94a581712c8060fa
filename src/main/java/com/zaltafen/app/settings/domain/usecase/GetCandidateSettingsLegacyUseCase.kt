/*
 * Loads candidate settings from the data source and hands them to a caller-supplied lambda.
 * getCandidateSettings stores the lambda and starts the base UseCase's background execution. doRun
 * then reads the settings and delivers them through sendCallback.
 */
package com.zaltafen.app.settings.domain.usecase

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.settings.domain.model.CandidateSettingsLegacy
import com.zaltafen.app.settings.domain.model.CandidateSettingsLegacyDataSource

/**
 * Use case to obtain the candidate settings
 */
class GetCandidateSettingsLegacyUseCase(
    useCaseExecutor: UseCaseExecutor, domainErrorHandler: DomainErrorHandler,
    private val candidateSettingsDataSource: CandidateSettingsLegacyDataSource
) : UseCase(useCaseExecutor, domainErrorHandler) {

    /**
     * Accessing this before getCandidateSettings assigns it throws, since it is lateinit.
     */
    private lateinit var callback: (CandidateSettingsLegacy) -> Unit

    override fun doRun() {
        val candidateSettings = candidateSettingsDataSource.getCandidateSettings()
        sendCallback {
            callback(candidateSettings)
        }
    }

    /**
     * Each call replaces the stored callback, so a pending run delivers to whichever lambda is
     * stored when its sendCallback block executes.
     */
    fun getCandidateSettings(callback: (CandidateSettingsLegacy) -> Unit) {
        this.callback = callback
        executeInBackground()
    }

}
