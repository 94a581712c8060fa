/*
 * Creates an ObtainCompanyRatingSummaryUseCase for Koin, injecting the
 * CompanyRatingSummaryDataSource registered in the resolving scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offer.data.CompanyRatingSummaryDataSource
import com.zaltafen.app.offer.domain.ObtainCompanyRatingSummaryUseCase


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainCompanyRatingSummaryUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainCompanyRatingSummaryUseCase> {
    /**
     * Each call returns a new use case, and scope.get fails with a Koin exception if the data
     * source is not defined.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = ObtainCompanyRatingSummaryUseCase(
        companyRatingSummaryDataSource = scope.get<CompanyRatingSummaryDataSource>()
    )
}
