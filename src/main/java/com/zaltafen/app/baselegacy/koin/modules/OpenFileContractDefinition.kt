/*
 * Koin definition that returns a new OpenFileContract without reading anything from the scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.navigation.OpenFileContract

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OpenFileContractDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Each call yields a separate instance, with no constructor arguments.
        return OpenFileContract()
    }
}
