/*
 * Builds a CampaignLogosMapper, filling its one constructor argument through get(), which Koin
 * resolves by the expected parameter type.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offerlist.domain.mapper.CampaignLogosMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CampaignLogosMapperDefinition: Scope.(DefinitionParameters) -> CampaignLogosMapper = {
    CampaignLogosMapper(
        get()
    )
}
