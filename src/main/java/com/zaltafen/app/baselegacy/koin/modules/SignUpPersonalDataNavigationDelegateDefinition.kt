/*
 * Koin definition that builds a SignUpPersonalDataNavigationDelegateImpl from the current
 * ComponentActivity, the personal CV and experience list contracts, and a CountryDataSource, all
 * taken from the resolving scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import androidx.activity.ComponentActivity
import com.zaltafen.app.navigation.SignUpPersonalDataNavigationDelegateImpl
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.signup.ui.experience.SignUpExperienceListContract
import com.zaltafen.signup.ui.personalcv.SignUpPersonalCvContract
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SignUpPersonalDataNavigationDelegateDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): Any {
        // CountryDataSource is requested by type, as in the login definition, so both receive
        // whatever that binding supplies in their scope.
        return SignUpPersonalDataNavigationDelegateImpl(
            scope.get<ComponentActivity>(),
            scope.get<SignUpPersonalCvContract>(),
            scope.get<SignUpExperienceListContract>(),
            scope.get<CountryDataSource>()
        )
    }
}
