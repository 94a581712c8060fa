/*
 * Koin definition lambda that returns a new SignupExperienceViewMapper with no constructor
 * arguments and ignores the definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.signupexperiences.view.mapper.SignupExperienceViewMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val SignupExperienceViewMapperDefinition: Scope.(DefinitionParameters) -> SignupExperienceViewMapper = {
    SignupExperienceViewMapper()
}
