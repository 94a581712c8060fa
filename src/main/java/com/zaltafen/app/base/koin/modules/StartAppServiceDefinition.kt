/*
 * Builds the StartAppService for Koin from the UseCaseExecutor, Session, CandidateDataSource and
 * AttributeTracker registered in the resolving scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.application.StartAppService
import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.candidate.datasource.CandidateDataSource
import com.zaltafen.app.tagging.sealed.AttributeTracker


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StartAppServiceDefinition : Function2<Scope, DefinitionParameters, StartAppService> {
    /**
     * Every lookup names its type explicitly and they run top to bottom, so a missing Session
     * definition fails before CandidateDataSource or AttributeTracker are resolved.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = StartAppService(
        executor = scope.get<UseCaseExecutor>(),
        session = scope.get<Session>(),
        candidateDataSource = scope.get<CandidateDataSource>(),
        attributeTracker = scope.get<AttributeTracker>()
    )
}
