/*
 * Koin definition that creates CandidateApiRetrofit with one dependency resolved from the scope by
 * its declared type; parameters are ignored.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.candidate.datasource.api.retrofit.CandidateApiRetrofit
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CandidateApiRetrofitFactory : Function2<Scope, DefinitionParameters, CandidateApiRetrofit> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CandidateApiRetrofit =
        CandidateApiRetrofit(scope.get())
}
