/*
 * Koin definition for SignUpValidator, which takes one constructor argument resolved from the
 * scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.signup.domain.validator.SignUpValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignUpValidatorDefinition : Function2<Scope, DefinitionParameters, SignUpValidator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        com.zaltafen.app.signup.domain.validator.SignUpValidator(
            scope.get()
        )
}
