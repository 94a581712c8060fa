/*
 * Builds the answer data source with cache and database from two Koin lookups: a DAO registered
 * under the AnswerDao cache qualifier and an AnswerDbMapper resolved by type.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.impl.AnswerDataSourceWithCacheAndDB
import com.zaltafen.app.apply.datasource.mapper.AnswerDbMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AnswerDataSourceDefinition :
    (Scope, DefinitionParameters) -> AnswerDataSourceWithCacheAndDB {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = AnswerDataSourceWithCacheAndDB(
        scope.get(CacheQualifier.AnswerDao),
        scope.get<AnswerDbMapper>()
    )
}
