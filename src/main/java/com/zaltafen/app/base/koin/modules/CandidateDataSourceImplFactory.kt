/*
 * Assembles the combined candidate data source from an ID store, an API source, the in-memory
 * cache, the disk cache and the session, all resolved from the Koin scope. The in-memory cache is
 * fetched through its own definition, so that definition must be registered for this lookup to
 * succeed.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.candidate.datasource.CandidateIdDataSource
import com.zaltafen.app.candidate.datasource.impl.CandidateDataSourceFromApi
import com.zaltafen.app.candidate.datasource.impl.CandidateDataSourceFromMemoryCache
import com.zaltafen.app.candidate.datasource.impl.CandidateDataSourceImpl
import com.zaltafen.app.candidate.datasource.impl.DiskCandidateCache


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CandidateDataSourceImplFactory : Function2<Scope, DefinitionParameters, CandidateDataSourceImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CandidateDataSourceImpl(
        candidateIdDataSource = scope.get<CandidateIdDataSource>(),
        candidateDataSourceFromApi = scope.get<CandidateDataSourceFromApi>(),
        candidateDataSourceFromMemoryCache = scope.get<CandidateDataSourceFromMemoryCache>(),
        diskCandidateCache = scope.get<DiskCandidateCache>(),
        session = scope.get()
    )
}
