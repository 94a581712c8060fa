/*
 * Koin definition that creates a TrackClickCampaignLogoDataSourceImpl from three dependencies
 * resolved from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offerlist.datasource.impl.TrackClickCampaignLogoDataSourceImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TrackClickCampaignLogoDataSourceDefinition :
        Function2<Scope, DefinitionParameters, TrackClickCampaignLogoDataSourceImpl> {

    override fun invoke(scope: Scope, parameterList: DefinitionParameters): TrackClickCampaignLogoDataSourceImpl {
        // The three unnamed get() calls rely on constructor parameter order, each taking its type
        // from the matching slot; the definition parameters are not used.
        return TrackClickCampaignLogoDataSourceImpl(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
