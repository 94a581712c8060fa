/*
 * Creates an ObtainCompanyOffersUseCase for Koin from the scope's SearchCompanyOfferDataSource
 * binding.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.datasource.SearchCompanyOfferDataSource
import com.zaltafen.app.company.description.domain.usecase.ObtainCompanyOffersUseCase


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainCompanyOffersUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainCompanyOffersUseCase> {
    /**
     * The data source is passed positionally, so it binds to the constructor's first parameter,
     * and a missing binding makes scope.get throw.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = ObtainCompanyOffersUseCase(
        scope.get<SearchCompanyOfferDataSource>()
    )
}
