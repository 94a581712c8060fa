/*
 * Creates an ObtainOfferUseCase for Koin, passing it the ObtainOfferDetailsDataSource registered
 * in the resolving scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.offer.domain.ObtainOfferUseCase
import com.zaltafen.app.offerdetail.datasource.ObtainOfferDetailsDataSource
import com.zaltafen.app.trainingads.datasource.TrainingAdsDataSource


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainOfferUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainOfferUseCase> {
    /**
     * The data source is supplied positionally as the only argument, and scope.get throws if no
     * definition for that type exists.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = ObtainOfferUseCase(
        scope.get<ObtainOfferDetailsDataSource>()
    )
}
