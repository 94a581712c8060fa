/*
 * Builds the API-backed offer detail data source from a session, a REST client, an offer detail
 * mapper and a full CV memory cache, all resolved from the Koin scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.CacheStatsTracker
import com.zaltafen.app.base.datasource.OffersDataSource
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.offerdetail.datasource.api.OfferDetailsApi
import com.zaltafen.app.offerdetail.datasource.impl.ObtainOfferDetailDataSourceFromApi


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainOfferDetailDataSourceFactory : Function2<Scope, DefinitionParameters, ObtainOfferDetailDataSourceFromApi> {
    /**
     * Each argument is found only by its constructor parameter type, so two unnamed definitions of
     * one type could not be told apart here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ObtainOfferDetailDataSourceFromApi(
        session = scope.get(),
        restApi = scope.get(),
        offerDetailMapper = scope.get(),
        fullCvMemoryCache = scope.get()
    )
}
