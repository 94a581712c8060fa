/*
 * Koin definition that builds a SignUpEducationNavigationDelegateImpl from the current
 * ComponentActivity and the sign-up preferences and validation contracts resolved from the scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import androidx.activity.ComponentActivity
import com.zaltafen.app.navigation.SignUpEducationNavigationDelegateImpl
import com.zaltafen.signup.ui.preferences.SignUpPreferencesContract
import com.zaltafen.signup.ui.validation.SignUpValidationContract
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SignUpEducationNavigationDelegateDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): Any {
        // Arguments resolve in order, activity first; a missing binding for any of them makes
        // scope.get throw and nothing is constructed.
        return SignUpEducationNavigationDelegateImpl(
            scope.get<ComponentActivity>(),
            scope.get<SignUpPreferencesContract>(),
            scope.get<SignUpValidationContract>()
        )
    }
}
