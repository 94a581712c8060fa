/*
 * Koin definition that builds ObtainCompanyBrandsUseCase around the ObtainCompanyBrandsDataSource
 * resolved from the scope; UseCasesModule registers it as a single, so this runs once per Koin
 * application and every consumer shares the result.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.datasource.ObtainCompanyBrandsDataSource
import com.zaltafen.app.company.description.domain.usecase.ObtainCompanyBrandsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ObtainCompanyBrandsUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainCompanyBrandsUseCase> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): ObtainCompanyBrandsUseCase = ObtainCompanyBrandsUseCase(
        obtainCompanyBrandsDataSource = scope.get<ObtainCompanyBrandsDataSource>()
    )
}
