/*
 * Koin definition for GetCandidatePersonalCvUseCase that passes the scope's
 * CandidatePersonalCvDataSource by named argument, so the wiring still matches if the
 * constructor's parameter order changes.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.personalcv.domain.CandidatePersonalCvDataSource
import com.zaltafen.app.personalcv.domain.GetCandidatePersonalCvUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetCandidatePersonalCvUseCaseDefinition : Function2<Scope, DefinitionParameters, GetCandidatePersonalCvUseCase> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): GetCandidatePersonalCvUseCase = GetCandidatePersonalCvUseCase(
        candidatePersonalCvDataSource = scope.get<CandidatePersonalCvDataSource>()
    )
}
