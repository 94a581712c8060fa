/*
 * Builds a SignUpExperienceNavigationDelegateImpl for Koin from three scoped dependencies and
 * returns it as Any. Unlike the other navigation delegate definitions here, this one looks up the
 * caller as a ComponentActivity instead of a ComponentCallbacks.
 */
package com.zaltafen.app.baselegacy.koin.modules

import androidx.activity.ComponentActivity
import com.zaltafen.app.signup.view.SignUpExperienceNavigationDelegateImpl
import com.zaltafen.signup.ui.education.SignUpEducationListContract
import com.zaltafen.signup.ui.experience.EditSignUpExperienceContract
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SignUpExperienceNavigationDelegateDefinition
    : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // The scope must have a binding for ComponentActivity itself, because Koin resolves by the
        // requested type.
        val caller = scope.get<ComponentActivity>()
        val finishSignUpSuccessfullyContract = scope.get<EditSignUpExperienceContract>()
        val signUpEducationListContract = scope.get<SignUpEducationListContract>()
        return SignUpExperienceNavigationDelegateImpl(
            caller,
            finishSignUpSuccessfullyContract,
            signUpEducationListContract
        )
    }
}
