/*
 * Koin definition for DeleteCandidatePersonalCvUseCase that passes in the
 * CandidatePersonalCvDataSource resolved from the scope; the get, download and upload personal CV
 * definitions resolve the same data source type.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.personalcv.domain.CandidatePersonalCvDataSource
import com.zaltafen.app.personalcv.domain.DeleteCandidatePersonalCvUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeleteCandidatePersonalCvUseCaseDefinition : Function2<Scope, DefinitionParameters, DeleteCandidatePersonalCvUseCase> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): DeleteCandidatePersonalCvUseCase = DeleteCandidatePersonalCvUseCase(
        candidatePersonalCvDataSource = scope.get<CandidatePersonalCvDataSource>()
    )
}
