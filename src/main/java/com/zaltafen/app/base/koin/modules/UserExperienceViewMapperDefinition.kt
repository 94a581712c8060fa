/*
 * Koin factory that builds a UserExperienceViewMapper around the dependency registered under the
 * TextDate qualifier.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.userreviews.view.UserExperienceViewMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserExperienceViewMapperDefinition : Function2<Scope, DefinitionParameters, UserExperienceViewMapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserExperienceViewMapper {
        // TextDate selects one binding among several of that type, and it must be registered in
        // the scope.
        val userExperienceViewMapper = UserExperienceViewMapper(
            scope.get(qualifier = DateQualifier.TextDate)
        )

        // The mapper is returned unchanged after construction.
        return userExperienceViewMapper
    }
}
