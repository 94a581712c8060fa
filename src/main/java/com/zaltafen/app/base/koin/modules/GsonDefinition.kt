/*
 * Koin definition that hands out a new default-configured Gson per invoke, with no custom adapters
 * or settings.
 */
package com.zaltafen.app.base.koin.modules

import com.google.gson.Gson

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GsonDefinition : (Scope, DefinitionParameters) -> Gson {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): Gson = Gson()
}
