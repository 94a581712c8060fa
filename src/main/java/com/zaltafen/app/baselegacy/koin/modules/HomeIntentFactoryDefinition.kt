/*
 * Constructs a new HomeIntentFactory on each call, ignoring both the scope and the supplied
 * parameters.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.offers.view.screen.home.navigation.HomeIntentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomeIntentFactoryDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameter: ParametersHolder) = HomeIntentFactory()
}
