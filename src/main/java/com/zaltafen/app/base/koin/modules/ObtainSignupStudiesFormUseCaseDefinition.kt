/*
 * Creates an ObtainSignupStudiesFormUseCase for Koin, injecting an executor, an error handler, a
 * dictionary data source and a CV data source from the resolving scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.cv.datasource.ObtainCVDataSource
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import com.zaltafen.app.signupstudies.view.ObtainSignupStudiesFormUseCase


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainSignupStudiesFormUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainSignupStudiesFormUseCase> {
    /**
     * All four scope.get() calls are untyped and resolve by the type of their named constructor
     * parameter, in the order listed.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = ObtainSignupStudiesFormUseCase(
        useCaseExecutor = scope.get(),
        domainErrorHandler = scope.get(),
        dictionaryDataSource = scope.get(),
        obtainCVDataSource = scope.get()
    )
}
