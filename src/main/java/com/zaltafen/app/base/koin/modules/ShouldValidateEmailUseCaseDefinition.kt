/*
 * Supplies a Koin definition lambda that builds ShouldValidateEmailUseCase from a candidate data
 * source and the session.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.candidate.datasource.CandidateDataSource
import com.zaltafen.app.validateemail.domain.usecase.ShouldValidateEmailUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both dependencies are fetched by explicit type from the resolving scope. Caller-supplied
 * definition parameters are ignored.
 */
internal val ShouldValidateEmailUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
    ShouldValidateEmailUseCase(
        candidateDataSource = scope.get<CandidateDataSource>(),
        session = scope.get<Session>()
    )
}
