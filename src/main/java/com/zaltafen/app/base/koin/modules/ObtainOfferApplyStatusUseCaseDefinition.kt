/*
 * Creates an ObtainOfferApplyStatusUseCase for Koin from three scope lookups, one each for its
 * session, hasFullCvMemoryCache and emailValidationDataSource parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.domain.model.HasFullCvMemoryCache
import com.zaltafen.app.candidate.datasource.CandidateDataSource
import com.zaltafen.app.offer.domain.ObtainOfferApplyStatusUseCase


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainOfferApplyStatusUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainOfferApplyStatusUseCase> {
    /**
     * Every scope.get() here is untyped, so Koin resolves each one by the declared type of its
     * constructor parameter, in the order written.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = ObtainOfferApplyStatusUseCase(
        session = scope.get(),
        hasFullCvMemoryCache = scope.get(),
        emailValidationDataSource = scope.get()
    )
}
