/*
 * Builds a DeleteCvExperienceUseCase for Koin by resolving its single CvExperienceDataSource
 * dependency from the scope it is invoked with. The object is a function value that a module
 * definition can call.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.experience.datasource.CvExperienceDataSource
import com.zaltafen.app.cvedit.experience.domain.usecase.DeleteCvExperienceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteCvExperienceUseCaseDefinition : Function2<Scope, DefinitionParameters, DeleteCvExperienceUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteCvExperienceUseCase = DeleteCvExperienceUseCase(
        scope.get(CvExperienceDataSource::class, null, null)
    )
}
