/*
 * Gives Koin a new SignUpValidationIntentFactory on each invocation. The factory is built with no
 * dependencies, so the scope and the parameters go unread.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.signupvalidation.view.navigation.SignUpValidationIntentFactory
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SignUpValidationIntentFactoryDefinition :
        Function2<Scope, ParametersHolder, SignUpValidationIntentFactory> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SignUpValidationIntentFactory {
        return SignUpValidationIntentFactory()
    }
}
