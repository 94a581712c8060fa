/*
 * Supplies a Koin definition lambda that builds SetCandidateSettingsUseCase from an executor, an
 * error handler and a candidate settings data source.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.settings.domain.model.CandidateSettingsDataSource
import com.zaltafen.app.settings.domain.usecase.SetCandidateSettingsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The first two arguments infer their types from the constructor. Only the data source names its
 * type explicitly. Definition parameters are dropped.
 */
internal val SetCandidateSettingsUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
    SetCandidateSettingsUseCase(
        useCaseExecutor = scope.get(),
        domainErrorHandler = scope.get(),
        candidateSettingsDataSource = scope.get<CandidateSettingsDataSource>()
    )
}
