/*
 * Builds a CreateSearchAlertUseCase from three dependencies resolved in the given Koin scope. The
 * object itself has the function type that Koin accepts as a definition, so it can be passed where
 * an inline lambda would otherwise go.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.offers.domain.usecase.CreateSearchAlertUseCase
import com.zaltafen.feature.alerts.datasource.AlertDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are never read, hence the suppression.
 */
@Suppress("UNUSED_PARAMETER")
internal object CreateSearchAlertUseCaseFactory : (Scope, DefinitionParameters)
    -> CreateSearchAlertUseCase {
  override fun invoke(
      scope: Scope,
      definitionParameters: DefinitionParameters
  ): CreateSearchAlertUseCase = CreateSearchAlertUseCase(
    alertDataSource = scope.get<AlertDataSource>(),
    useCaseExecutor = scope.get<UseCaseExecutor>(),
    domainErrorHandler = scope.get<DomainErrorHandler>()
  )
}
