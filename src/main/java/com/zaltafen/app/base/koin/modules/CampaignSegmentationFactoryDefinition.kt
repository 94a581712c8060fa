/*
 * Koin definition that builds a new CampaignSegmentationFactory through its no-argument
 * constructor, so it looks nothing up in the scope and ignores the definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.search.domain.model.CampaignSegmentationFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing Function2<Scope, DefinitionParameters, T> gives this object the shape of a Koin
 * definition lambda, so OthersModule can pass it directly as a definition.
 */
internal object CampaignSegmentationFactoryDefinition : Function2<Scope, DefinitionParameters, CampaignSegmentationFactory> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        com.zaltafen.app.search.domain.model.CampaignSegmentationFactory(

        )
}
