/*
 * Builds ValidateCvEditExperienceUseCase for Koin, supplying the CvExperienceRules instance
 * resolved from the invoking scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.experience.domain.usecase.CvExperienceRules
import com.zaltafen.app.cvedit.experience.domain.usecase.ValidateCvEditExperienceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidateCvEditExperienceUseCaseDefinition : Function2<Scope, DefinitionParameters, ValidateCvEditExperienceUseCase> {
    /**
     * If CvExperienceRules has no definition reachable from this scope, the lookup fails and no
     * use case is returned.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ValidateCvEditExperienceUseCase = ValidateCvEditExperienceUseCase(
        scope.get(CvExperienceRules::class, null, null)
    )
}
