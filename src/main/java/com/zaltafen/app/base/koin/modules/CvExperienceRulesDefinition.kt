/*
 * Koin definition that builds CvExperienceRules, passing in one dependency resolved from the
 * scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.experience.domain.usecase.CvExperienceRules
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CvExperienceRulesDefinition : Function2<Scope, DefinitionParameters, CvExperienceRules> {

    override fun invoke(scope: Scope, params: DefinitionParameters): CvExperienceRules {
        // The argument's type is inferred from the constructor, so Koin resolves that type.
        return CvExperienceRules(
            scope.get()
        )
    }

}
