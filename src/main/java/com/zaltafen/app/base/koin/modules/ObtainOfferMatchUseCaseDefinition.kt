/*
 * Supplies a Koin definition lambda that builds ObtainOfferMatchUseCase from offer-match and
 * candidate data sources, the session and a country data source.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.candidate.datasource.CandidateDataSource
import com.zaltafen.app.match.domain.repository.OfferMatchDataSource
import com.zaltafen.app.match.domain.usecase.ObtainOfferMatchUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Every dependency is requested by explicit type from the same scope. The DefinitionParameters
 * argument is ignored, so callers cannot pass per-instance values.
 */
internal val ObtainOfferMatchUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
    ObtainOfferMatchUseCase(
        offerMatchDataSource = scope.get<OfferMatchDataSource>(),
        candidateDataSource = scope.get<CandidateDataSource>(),
        session = scope.get<Session>(),
        countryDataSource = scope.get<CountryDataSource>()
    )
}
