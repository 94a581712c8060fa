/*
 * Koin definition producing a CompanyReportReviewDataSourceFromApi whose only dependency, restApi,
 * is taken from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.datasource.impl.CompanyReportReviewDataSourceFromApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompanyReportReviewDataSourceDefinition : Function2<Scope, DefinitionParameters, CompanyReportReviewDataSourceFromApi> {
    /**
     * The params argument is unused, so callers need not pass any definition parameters.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CompanyReportReviewDataSourceFromApi =
        CompanyReportReviewDataSourceFromApi(restApi = scope.get())
}
