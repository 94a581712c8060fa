/*
 * Koin definition for SelectCurriculumForApplicationUseCase that injects OfferApplyDataSource by
 * named argument; because the use case is registered as a single, the data source is resolved
 * once, when Koin first creates it.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.OfferApplyDataSource
import com.zaltafen.app.apply.domain.usecase.SelectCurriculumForApplicationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectCurriculumForApplicationUseCaseDefinition : Function2<Scope, DefinitionParameters, SelectCurriculumForApplicationUseCase> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): SelectCurriculumForApplicationUseCase = SelectCurriculumForApplicationUseCase(
        offerApplyDataSource = scope.get<OfferApplyDataSource>()
    )
}
