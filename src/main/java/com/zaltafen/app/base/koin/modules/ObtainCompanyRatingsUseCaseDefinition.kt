/*
 * Creates an ObtainCompanyRatingsUseCase for Koin from the scope's
 * ObtainCompanyProfileRatingsDataSourceFromApi binding.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.datasource.impl.ObtainCompanyProfileRatingsDataSourceFromApi
import com.zaltafen.app.company.description.domain.usecase.ObtainCompanyRatingsUseCase


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainCompanyRatingsUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainCompanyRatingsUseCase> {
    /**
     * The lookup asks for the concrete class ObtainCompanyProfileRatingsDataSourceFromApi, so a
     * definition registered for that exact class, or bound to it, must exist in the scope.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = ObtainCompanyRatingsUseCase(
        scope.get<ObtainCompanyProfileRatingsDataSourceFromApi>()
    )
}
