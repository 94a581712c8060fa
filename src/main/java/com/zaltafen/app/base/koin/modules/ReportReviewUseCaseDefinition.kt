/*
 * Creates a ReportReviewUseCase for Koin from the CompanyReportReviewDataSource registered in the
 * resolving scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.datasource.CompanyReportReviewDataSource
import com.zaltafen.app.company.description.domain.usecase.ReportReviewUseCase


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReportReviewUseCaseDefinition : Function2<Scope, DefinitionParameters, ReportReviewUseCase> {
    /**
     * The data source is passed positionally, so it binds to the constructor's first parameter,
     * and a missing definition makes scope.get throw.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = ReportReviewUseCase(scope.get<CompanyReportReviewDataSource>())
}
