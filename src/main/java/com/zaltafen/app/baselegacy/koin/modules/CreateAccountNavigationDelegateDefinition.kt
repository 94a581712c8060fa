/*
 * Builds a CreateAccountNavigationDelegateImpl for Koin by pulling the current ComponentActivity
 * and the sign-up personal-data and login result contracts out of the resolving scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import androidx.activity.ComponentActivity
import com.zaltafen.app.navigation.CreateAccountNavigationDelegateImpl
import com.zaltafen.login.navigation.LoginActivityResultContract
import com.zaltafen.signup.ui.personalData.SignUpPersonalDataContract
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CreateAccountNavigationDelegateDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): Any {
        // Each scope.get runs in argument order and throws if the scope cannot supply that type,
        // so the activity must be reachable from the scope this definition runs in.
        return CreateAccountNavigationDelegateImpl(
            scope.get<ComponentActivity>(),
            scope.get<SignUpPersonalDataContract>(),
            scope.get<LoginActivityResultContract>()
        )
    }
}
