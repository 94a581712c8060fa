/*
 * Koin definition that pairs the current ComponentActivity with a SignUpValidationContract to
 * build a SignUpPreferencesNavigationDelegateImpl.
 */
package com.zaltafen.app.baselegacy.koin.modules

import androidx.activity.ComponentActivity
import com.zaltafen.app.navigation.SignUpPreferencesNavigationDelegateImpl
import com.zaltafen.signup.ui.validation.SignUpValidationContract
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SignUpPreferencesNavigationDelegateDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): Any {
        // The same validation contract type is also requested by the education definition, so both
        // delegates rely on that one binding being present.
        return SignUpPreferencesNavigationDelegateImpl(
            scope.get<ComponentActivity>(),
            scope.get<SignUpValidationContract>()
        )
    }
}
