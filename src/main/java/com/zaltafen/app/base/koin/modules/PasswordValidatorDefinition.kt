/*
 * Koin definition for PasswordValidator, a validator without dependencies.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.signup.domain.validator.PasswordValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PasswordValidatorDefinition : Function2<Scope, DefinitionParameters, PasswordValidator> {
    /**
     * The scope and parameters are unused, so each factory request simply calls the no-argument
     * constructor.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) =
        com.zaltafen.app.signup.domain.validator.PasswordValidator()
}
