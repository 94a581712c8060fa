/*
 * Koin definition for StringProvider.
 */
package com.zaltafen.app.base.koin.modules

import android.content.Context
import com.zaltafen.app.base.StringProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Backs StringProvider with the scope's Context; a missing Context binding makes this resolution
 * throw.
 */
internal object DefaultStringProvider : Function2<Scope, DefinitionParameters, StringProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StringProvider {
        // Context is looked up by type rather than through androidContext(). Parameters are
        // ignored, and each invocation builds a new provider.
        return StringProvider(scope.get<Context>())
    }

}
