/*
 * Constructs SaveEditCvExperienceUseCase for Koin, injecting the unqualified
 * CvExperienceDataSource resolved from the calling scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.experience.datasource.CvExperienceDataSource
import com.zaltafen.app.cvedit.experience.domain.usecase.SaveEditCvExperienceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveEditCvExperienceUseCaseDefinition : Function2<Scope, DefinitionParameters, SaveEditCvExperienceUseCase> {
    /**
     * Each call to invoke creates a new use case object around the resolved data source.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveEditCvExperienceUseCase = SaveEditCvExperienceUseCase(
        scope.get(CvExperienceDataSource::class, null, null)
    )
}
