/*
 * Koin definition that returns SingletonsHolder.useCaseExecutor rather than constructing an
 * executor, so every resolution goes through that holder's property and ignores the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.base.koin.SingletonsHolder

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UseCaseExecutorDefinition : (Scope, DefinitionParameters) -> UseCaseExecutor {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): UseCaseExecutor = SingletonsHolder.useCaseExecutor
}
