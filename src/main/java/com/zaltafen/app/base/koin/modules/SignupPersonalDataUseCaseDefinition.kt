/*
 * Supplies a Koin definition lambda that builds SignupPersonalDataUseCase by passing four
 * positional dependencies resolved from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.signuppersonaldata.datasource.SignupPersonalDataDataSource
import com.zaltafen.app.signuppersonaldata.domain.SignupPersonalDataValidator
import com.zaltafen.app.signuppersonaldata.domain.usecase.SignupPersonalDataUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The four scope.get() calls carry no type arguments, so each resolves the type of the constructor
 * parameter at its position. A parameter type without a binding throws at resolution time.
 * Definition parameters are unused.
 */
@Suppress("RemoveExplicitTypeArguments")
internal val SignupPersonalDataUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
    SignupPersonalDataUseCase(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
