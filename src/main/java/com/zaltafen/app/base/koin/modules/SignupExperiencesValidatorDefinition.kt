/*
 * Koin definition that builds a SignupExperiencesValidator with the Bus resolved from the scope;
 * like the other validator definitions here, it needs a Bus definition reachable from that scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.signupexperiences.domain.SignupExperiencesValidator
import com.squareup.otto.Bus

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignupExperiencesValidatorDefinition : (Scope, DefinitionParameters) -> SignupExperiencesValidator {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): SignupExperiencesValidator = SignupExperiencesValidator(
            scope.get<Bus>()
    )
}
