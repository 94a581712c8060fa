/*
 * Constructs ValidateEmailUseCase for Koin from an executor, a ValidateEmailDataSource, a
 * DomainErrorHandler and a CandidateDataSource, each resolved from the scope at the moment invoke
 * is called.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.candidate.datasource.CandidateDataSource
import com.zaltafen.app.validateemail.datasource.ValidateEmailDataSource
import com.zaltafen.app.validateemail.domain.usecase.ValidateEmailUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidateEmailUseCaseDefinition : Function2<Scope, DefinitionParameters, ValidateEmailUseCase> {
    /**
     * The four lookups run left to right in the order of the constructor's parameters. Because
     * each class reference is explicit, a misordered argument fails to compile unless two of the
     * types coincide.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ValidateEmailUseCase = ValidateEmailUseCase(
        scope.get(UseCaseExecutor::class, null, null),
        scope.get(ValidateEmailDataSource::class, null, null),
        scope.get(DomainErrorHandler::class, null, null),
        scope.get(CandidateDataSource::class, null, null)
    )
}
