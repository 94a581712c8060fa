/*
 * Gives Koin a new HomeContract each time it is invoked, without reading anything from the scope
 * or the parameters.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.offers.view.screen.home.navigation.HomeContract
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HomeContractDefinition : Function2<Scope, ParametersHolder, HomeContract> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomeContract {
        return HomeContract()
    }
}
