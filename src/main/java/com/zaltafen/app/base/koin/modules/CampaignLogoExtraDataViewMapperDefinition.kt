/*
 * Koin definition lambda that creates a new CampaignLogoExtraDataViewMapper with no constructor
 * arguments; the supplied DefinitionParameters go unused.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offerlist.view.mapper.CampaignLogoExtraDataViewMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CampaignLogoExtraDataViewMapperDefinition: Scope.(DefinitionParameters) -> CampaignLogoExtraDataViewMapper =
    {
        CampaignLogoExtraDataViewMapper()
    }
