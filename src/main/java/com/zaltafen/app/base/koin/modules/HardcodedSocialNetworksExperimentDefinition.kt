/*
 * Koin definition that returns a new HardcodedSocialNetworksExperiment each time it is invoked,
 * using neither the scope nor the definition parameters; whether one instance is shared depends on
 * how a module registers it.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.datasource.HardcodedSocialNetworksExperiment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HardcodedSocialNetworksExperimentDefinition : Function2<Scope, DefinitionParameters,
        HardcodedSocialNetworksExperiment> {

    override fun invoke(scope: Scope, params: DefinitionParameters): HardcodedSocialNetworksExperiment {
        return HardcodedSocialNetworksExperiment()
    }
}
