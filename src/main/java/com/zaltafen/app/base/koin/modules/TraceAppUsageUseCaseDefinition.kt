/*
 * Creates a TraceAppUsageUseCase for Koin from four dependencies found in the requesting scope,
 * with every type inferred from the constructor signature and the definition parameters ignored.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.appusage.datasource.AppUsageTraceDataSource
import com.zaltafen.app.appusage.datasource.AppUsageTraceDateDataSource
import com.zaltafen.app.appusage.domain.TraceAppUsageUseCase
import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.base.utils.Clock

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TraceAppUsageUseCaseDefinition : Function2<Scope, DefinitionParameters, TraceAppUsageUseCase> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): TraceAppUsageUseCase {
        // Since no lookup names its type, changing the constructor's parameter types changes what
        // Koin resolves here without any edit to this code.
        return TraceAppUsageUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
