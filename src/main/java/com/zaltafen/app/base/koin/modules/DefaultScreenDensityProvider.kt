/*
 * Koin definition that builds ScreenDensityProvider from the scope's Context.
 */
package com.zaltafen.app.base.koin.modules

import android.content.Context
import com.zaltafen.base.screen.ScreenDensityProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the density provider from the Context bound in the scope, so a Context binding is
 * required.
 */
internal object DefaultScreenDensityProvider : Function2<Scope, DefinitionParameters, ScreenDensityProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ScreenDensityProvider {
        // Uses scope.get<Context>() rather than androidContext(), so a plain Context binding must
        // exist. Parameters are ignored.
        return ScreenDensityProvider(scope.get<Context>())
    }

}
