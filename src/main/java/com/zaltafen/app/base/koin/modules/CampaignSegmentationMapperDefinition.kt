/*
 * Koin definition lambda that returns a fresh CampaignSegmentationMapper each time it runs, with
 * no dependencies looked up.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offerlist.domain.mapper.CampaignSegmentationMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CampaignSegmentationMapperDefinition: Scope.(DefinitionParameters) -> CampaignSegmentationMapper = {
    CampaignSegmentationMapper()
}
