/*
 * Koin definition that builds SignupPreferencesAgent from two scope-resolved dependencies.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.signuppreferences.domain.usecase.SignupPreferencesAgent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignupPreferencesAgentDefinition : Function2<Scope, DefinitionParameters, SignupPreferencesAgent> {

    override fun invoke(scope: Scope, params: DefinitionParameters): SignupPreferencesAgent {
        // Each positional argument's type is inferred from the matching constructor parameter and
        // resolved from the scope.
        return SignupPreferencesAgent(
            scope.get(),
            scope.get()
        )
    }

}
