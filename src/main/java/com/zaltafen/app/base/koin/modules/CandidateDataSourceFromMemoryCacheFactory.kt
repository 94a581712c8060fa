/*
 * Supplies the in-memory candidate cache to Koin; it has no dependencies, so creating it never
 * looks anything up in the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.candidate.datasource.impl.CandidateDataSourceFromMemoryCache


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CandidateDataSourceFromMemoryCacheFactory : Function2<Scope, DefinitionParameters, CandidateDataSourceFromMemoryCache> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CandidateDataSourceFromMemoryCache()
}
