/*
 * Builds an ObtainDayMomentUseCase for Koin from five dependencies in the scope: a clock, the CV
 * data source, the session, the use case executor and the domain error handler.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.cv.datasource.ObtainCVDataSource
import com.zaltafen.app.offers.domain.usecase.DayMomentClock
import com.zaltafen.app.offers.domain.usecase.ObtainDayMomentUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object ObtainDayMomentUseCaseFactory : (Scope, DefinitionParameters) -> ObtainDayMomentUseCase {
  /**
   * Arguments are passed by name, so their order here need not follow the constructor's. Each
   * typed get fails if that type has no definition in the scope.
   */
  override fun invoke(
      scope: Scope,
      definitionParameters: DefinitionParameters
  ): ObtainDayMomentUseCase = ObtainDayMomentUseCase(
    clock = scope.get<DayMomentClock>(),
    obtainCVDataSource = scope.get<ObtainCVDataSource>(),
    session = scope.get<Session>(),
    useCaseExecutor = scope.get<UseCaseExecutor>(),
    domainErrorHandler = scope.get<DomainErrorHandler>()
  )
}
