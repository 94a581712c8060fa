/*
 * Koin definition for SelectPersonalCvForApplicationUseCase that resolves OfferApplyDataSource
 * from the scope when Koin first asks for this use case and passes it as the offerApplyDataSource
 * argument.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.OfferApplyDataSource
import com.zaltafen.app.apply.domain.usecase.SelectPersonalCvForApplicationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectPersonalCvForApplicationUseCaseDefinition : Function2<Scope, DefinitionParameters, SelectPersonalCvForApplicationUseCase> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): SelectPersonalCvForApplicationUseCase = SelectPersonalCvForApplicationUseCase(
        offerApplyDataSource = scope.get<OfferApplyDataSource>()
    )
}
