/*
 * Koin definition that layers ScreenSize over ScreenSizeProvider.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.base.screen.ScreenSizeProvider
import com.zaltafen.base.screen.ScreenSize
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Wraps the ScreenSizeProvider from the scope; resolution fails if no provider binding exists in
 * the graph.
 */
internal object DefaultScreenSize : Function2<Scope, DefinitionParameters, ScreenSize> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ScreenSize {
        // Call parameters are ignored. Each invocation wraps whatever provider instance the scope
        // returns.
        return ScreenSize(scope.get<ScreenSizeProvider>())
    }

}
