/*
 * Koin factory that builds an EditCvExperienceViewMapper from two scope-resolved dependencies.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.experience.view.activity.EditCvExperienceViewMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditCvExperienceViewMapperDefinition : Function2<Scope, DefinitionParameters, EditCvExperienceViewMapper> {
    /**
     * The arguments are positional, so each get resolves the type of the constructor parameter in
     * that slot.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        EditCvExperienceViewMapper(scope.get(), scope.get())
}
