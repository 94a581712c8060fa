/*
 * Koin definition that builds SelectCoverLetterForApplicationUseCase from the scope's
 * OfferApplyDataSource; the three other Select…ForApplication definitions resolve the same type,
 * so all four get whatever that one binding yields.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.OfferApplyDataSource
import com.zaltafen.app.apply.domain.usecase.SelectCoverLetterForApplicationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectCoverLetterForApplicationUseCaseDefinition : Function2<Scope, DefinitionParameters, SelectCoverLetterForApplicationUseCase> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): SelectCoverLetterForApplicationUseCase = SelectCoverLetterForApplicationUseCase(
        offerApplyDataSource = scope.get<OfferApplyDataSource>()
    )
}
