/*
 * Koin definition lambda that creates a new CampaignLogoExtraDataMapper with no dependencies and
 * ignores the definition parameters passed in.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offerlist.domain.mapper.CampaignLogoExtraDataMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CampaignLogoExtraDataMapperDefinition: Scope.(DefinitionParameters) -> CampaignLogoExtraDataMapper =
    {
        CampaignLogoExtraDataMapper()
    }
