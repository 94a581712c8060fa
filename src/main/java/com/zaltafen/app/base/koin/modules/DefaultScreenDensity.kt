/*
 * Koin definition that layers ScreenDensity over ScreenDensityProvider.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.base.screen.ScreenDensityProvider
import com.zaltafen.base.screen.ScreenDensity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Wraps the ScreenDensityProvider from the scope; resolution fails if no provider binding exists
 * in the graph.
 */
internal object DefaultScreenDensity : Function2<Scope, DefinitionParameters, ScreenDensity> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ScreenDensity {
        // Resolving this also resolves the provider. When the provider comes from
        // DefaultScreenDensityProvider, a Context binding is needed as well.
        return ScreenDensity(scope.get<ScreenDensityProvider>())
    }

}
