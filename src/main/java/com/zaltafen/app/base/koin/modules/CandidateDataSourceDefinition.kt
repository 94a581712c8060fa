/*
 * Creates the candidate data source for Koin from a candidate API and a candidate mapper found in
 * the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.candidate.datasource.api.CandidateApi
import com.zaltafen.app.candidate.datasource.impl.CandidateDataSourceFromApi
import com.zaltafen.app.candidate.domain.mapper.CandidateMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CandidateDataSourceDefinition :
    Function2<Scope, DefinitionParameters, CandidateDataSourceFromApi> {

    /**
     * The candidateApi call to get names no type, so Koin resolves it by the constructor's
     * declared parameter type. The caller's parameters are unused.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CandidateDataSourceFromApi = CandidateDataSourceFromApi(
        candidateApi = scope.get(),
        candidateMapper = scope.get<CandidateMapper>()
    )

}
