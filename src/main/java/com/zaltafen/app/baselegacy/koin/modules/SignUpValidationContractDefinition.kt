/*
 * Builds the sign-up validation contract implementation around a SignUpValidationIntentFactory
 * resolved from the scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.signupvalidation.view.navigation.SignUpValidationContractImpl
import com.zaltafen.app.signupvalidation.view.navigation.SignUpValidationIntentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SignUpValidationContractDefinition : (Scope, ParametersHolder) -> Any {
    /**
     * The intent factory must be resolvable in this scope; otherwise Koin throws and no contract
     * is returned.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        SignUpValidationContractImpl(signUpValidationIntentFactory = scope.get<SignUpValidationIntentFactory>())
}
