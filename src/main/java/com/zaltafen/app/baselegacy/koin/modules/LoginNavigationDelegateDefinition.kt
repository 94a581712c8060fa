/*
 * Koin definition that builds a LoginNavigationDelegateImpl from the current ComponentActivity,
 * the create-account and browser contracts, and a CountryDataSource, all fetched from the
 * resolving scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import androidx.activity.ComponentActivity
import com.zaltafen.app.navigation.LoginNavigationDelegateImpl
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.signup.ui.createaccount.navigation.CreateAccountContract
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LoginNavigationDelegateDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): Any {
        // The activity comes first in the argument list, so a scope without a ComponentActivity
        // binding fails before any contract is looked up.
        return LoginNavigationDelegateImpl(
            scope.get<ComponentActivity>(),
            scope.get<CreateAccountContract>(),
            scope.get<BrowserActivityContract>(),
            scope.get<CountryDataSource>()
        )
    }
}
