/*
 * Creates an ObtainRatingReportReasonsUseCase for Koin with a single dependency from the resolving
 * scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.domain.usecase.ObtainRatingReportReasonsUseCase
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainRatingReportReasonsUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainRatingReportReasonsUseCase> {
    /**
     * The single untyped scope.get() takes its type from the use case's first constructor
     * parameter.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = ObtainRatingReportReasonsUseCase(scope.get())
}
