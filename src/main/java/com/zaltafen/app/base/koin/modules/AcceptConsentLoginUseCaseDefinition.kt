/*
 * Supplies a Koin definition lambda that builds AcceptConsentLoginUseCase from two data sources
 * taken from the resolving scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.consent.datasource.ConsentDataSource
import com.zaltafen.app.consentlogin.datasource.ConsentLoginDataSource
import com.zaltafen.app.consentlogin.domain.usecase.AcceptConsentLoginUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are ignored, and a missing binding for either data source makes scope.get
 * throw.
 */
internal val AcceptConsentLoginUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
    AcceptConsentLoginUseCase(
        consentDataSource = scope.get(),
        consentLoginDataSource = scope.get<ConsentLoginDataSource>()
    )
}
