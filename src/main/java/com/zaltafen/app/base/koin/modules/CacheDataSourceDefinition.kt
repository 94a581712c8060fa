/*
 * Builds a CacheDataSource for Koin from the CacheDatabase and DatabaseHelper registered in the
 * resolving scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.cachedb.CacheDataSource
import com.zaltafen.app.base.datasource.cachedb.CacheDatabase
import com.zaltafen.app.base.datasource.dao.DatabaseHelper


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CacheDataSourceDefinition : Function2<Scope, DefinitionParameters, CacheDataSource> {
    /**
     * Each call constructs a new instance, and scope.get throws if either dependency has no
     * definition in the scope.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = CacheDataSource(
        cacheDb = scope.get<CacheDatabase>(),
        databaseHelper = scope.get<DatabaseHelper>()
    )
}
