/*
 * Koin definition for DownloadCandidatePersonalCvUseCase that hands it the scope's
 * CandidatePersonalCvDataSource; the lookup runs only when Koin first builds the use case, so a
 * missing binding fails then, not when the module loads.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.personalcv.domain.CandidatePersonalCvDataSource
import com.zaltafen.app.personalcv.domain.DownloadCandidatePersonalCvUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DownloadCandidatePersonalCvUseCaseDefinition : Function2<Scope, DefinitionParameters, DownloadCandidatePersonalCvUseCase> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): DownloadCandidatePersonalCvUseCase = DownloadCandidatePersonalCvUseCase(
        candidatePersonalCvDataSource = scope.get<CandidatePersonalCvDataSource>()
    )
}
