/*
 * Assembles the offer application data source, which combines API, cache and database, from four
 * Koin lookups.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.api.OfferApplicationDataApi
import com.zaltafen.app.apply.datasource.impl.OfferApplicationDataSourceFromApiWithCacheAndDB
import com.zaltafen.app.apply.domain.mapper.OfferQuestionsMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferApplicationDataSourceDefinition :
    (Scope, DefinitionParameters) -> OfferApplicationDataSourceFromApiWithCacheAndDB {
    /**
     * The two caches are told apart only by qualifier, CacheOfferQuestion then
     * CacheOfferLegalNotice; if their types match, swapping them would still compile, so the order
     * must follow the constructor.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = OfferApplicationDataSourceFromApiWithCacheAndDB(
        scope.get(),
        scope.get<OfferQuestionsMapper>(),
        scope.get(CacheQualifier.CacheOfferQuestion),
        scope.get(CacheQualifier.CacheOfferLegalNotice)
    )
}
