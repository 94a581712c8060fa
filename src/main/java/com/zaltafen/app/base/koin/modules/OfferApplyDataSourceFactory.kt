/*
 * Assembles the offer apply data source from the apply API, a domain mapper, an application DAO, a
 * database mapper and an application cache, all resolved from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.api.retrofit.OfferApplyApi
import com.zaltafen.app.apply.datasource.impl.OfferApplyDataSourceWithCacheAndDB
import com.zaltafen.app.apply.datasource.mapper.OfferApplicationDbMapper
import com.zaltafen.app.apply.domain.mapper.OfferApplicationMapper


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferApplyDataSourceFactory : Function2<Scope, DefinitionParameters, OfferApplyDataSourceWithCacheAndDB> {
    /**
     * The DAO and the cache are the only lookups that use qualifiers,
     * CacheQualifier.OfferApplicationDao and CacheQualifier.CacheOfferApplication; their types are
     * inferred from the constructor, and a missing named definition makes this call fail.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OfferApplyDataSourceWithCacheAndDB {
        return OfferApplyDataSourceWithCacheAndDB(
            offerApplyApi = scope.get<OfferApplyApi>(),
            applicationMapper = scope.get<OfferApplicationMapper>(),
            daoOfferApplication = scope.get(CacheQualifier.OfferApplicationDao),
            offerApplicationDbMapper = scope.get<OfferApplicationDbMapper>(),
            offerApplicationCache = scope.get(CacheQualifier.CacheOfferApplication)
        )
    }
}
