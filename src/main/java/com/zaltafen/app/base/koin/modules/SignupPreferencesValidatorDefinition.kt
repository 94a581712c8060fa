/*
 * Koin definition for SignupPreferencesValidator, which takes one constructor argument resolved
 * from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.signuppreferences.domain.SignupPreferencesValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignupPreferencesValidatorDefinition : Function2<Scope, DefinitionParameters, SignupPreferencesValidator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        com.zaltafen.app.signuppreferences.domain.SignupPreferencesValidator(
            scope.get()
        )
}
