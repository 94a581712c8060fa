/*
 * Gives Koin a function that builds SaveExperienceNormalizationUseCase around a
 * NormalizationDataSource taken from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.normalization.data.NormalizationDataSource
import com.zaltafen.app.normalization.domain.SaveExperienceNormalizationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveExperienceNormalizationUseCaseDefinition : Function2<Scope, DefinitionParameters, SaveExperienceNormalizationUseCase> {
    /**
     * The data source lookup uses no qualifier and no parameters, so the scope's default binding
     * for that class is used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveExperienceNormalizationUseCase = SaveExperienceNormalizationUseCase(
        scope.get(NormalizationDataSource::class, null, null)
    )
}
