/*
 * Koin definition that builds ScreenSizeProvider from the scope's Context.
 */
package com.zaltafen.app.base.koin.modules

import android.content.Context
import com.zaltafen.base.screen.ScreenSizeProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the size provider from the Context bound in the scope, so a Context binding is required.
 */
internal object DefaultScreenSizeProvider : Function2<Scope, DefinitionParameters, ScreenSizeProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ScreenSizeProvider {
        // Looks up Context by type rather than through androidContext(). Parameters are never
        // read.
        return ScreenSizeProvider(scope.get<Context>())
    }

}
