/*
 * Koin definition that wraps the scope's IntentFactory in a new LaunchAppContract.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.navigation.LaunchAppContract

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LaunchAppContractDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Koin throws when this runs if no IntentFactory can be resolved from this scope.
        return LaunchAppContract(scope.get<IntentFactory>())
    }
}
