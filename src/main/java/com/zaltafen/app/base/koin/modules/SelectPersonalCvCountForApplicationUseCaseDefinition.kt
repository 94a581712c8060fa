/*
 * Koin definition for SelectPersonalCvCountForApplicationUseCase that takes its
 * OfferApplyDataSource from the resolving scope; the lookup is by type only, with no qualifier, so
 * an unqualified OfferApplyDataSource definition must be registered.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.OfferApplyDataSource
import com.zaltafen.app.apply.domain.usecase.SelectPersonalCvCountForApplicationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectPersonalCvCountForApplicationUseCaseDefinition : Function2<Scope, DefinitionParameters, SelectPersonalCvCountForApplicationUseCase> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): SelectPersonalCvCountForApplicationUseCase = SelectPersonalCvCountForApplicationUseCase(
        offerApplyDataSource = scope.get<OfferApplyDataSource>()
    )
}
