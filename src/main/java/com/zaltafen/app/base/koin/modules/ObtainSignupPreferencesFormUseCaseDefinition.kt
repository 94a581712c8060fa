/*
 * Creates an ObtainSignupPreferencesFormUseCase for Koin from four lookups in the resolving scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import com.zaltafen.app.signuppreferences.domain.usecase.ObtainSignupPreferencesFormUseCase


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainSignupPreferencesFormUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainSignupPreferencesFormUseCase> {
    /**
     * Only countryDataSource names its type, and the other three infer theirs from their
     * parameters. Lookups run in the written order and stop at the first missing definition.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = ObtainSignupPreferencesFormUseCase(
        useCaseExecutor = scope.get(),
        domainErrorHandler = scope.get(),
        dictionaryDataSource = scope.get(),
        countryDataSource = scope.get<CountryDataSource>()
    )
}
