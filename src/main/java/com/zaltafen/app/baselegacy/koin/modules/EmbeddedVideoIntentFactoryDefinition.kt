/*
 * Supplies a freshly constructed EmbeddedVideoIntentFactory whenever invoked, with no dependencies
 * pulled from the scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.video.EmbeddedVideoIntentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmbeddedVideoIntentFactoryDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        EmbeddedVideoIntentFactory()
}
