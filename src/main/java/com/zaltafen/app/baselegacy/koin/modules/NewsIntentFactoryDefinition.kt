/*
 * Creates a new NewsIntentFactory on every invocation, without resolving anything from the scope
 * or the parameters.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.baselegacy.view.navigation.NewsIntentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NewsIntentFactoryDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        NewsIntentFactory()
}
