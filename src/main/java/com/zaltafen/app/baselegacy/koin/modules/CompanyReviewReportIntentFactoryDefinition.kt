/*
 * Returns a new CompanyReviewReportIntentFactory each time it is invoked, taking nothing from the
 * scope or the parameters.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.company.description.view.navigation.CompanyReviewReportIntentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CompanyReviewReportIntentFactoryDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        CompanyReviewReportIntentFactory()
}
