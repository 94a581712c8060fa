/*
 * Creates a LoginActivityResultContract for Koin and passes it, by named argument, the
 * LoginIntentFactory resolved from the same scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.login.navigation.LoginActivityResultContract
import com.zaltafen.login.navigation.LoginIntentFactory
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginActivityResultContractDefinition :
    Function2<Scope, ParametersHolder, LoginActivityResultContract> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoginActivityResultContract {
        // Koin throws an exception here if no LoginIntentFactory is bound in this scope.
        val loginIntentFactory = scope.get<LoginIntentFactory>()
        return LoginActivityResultContract(
            loginIntentFactory = loginIntentFactory
        )
    }
}
