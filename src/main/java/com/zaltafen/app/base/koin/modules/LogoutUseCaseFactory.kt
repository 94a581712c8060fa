/*
 * Supplies a LogoutUseCase to Koin; each of its two arguments is resolved from the scope by the
 * type of the matching constructor parameter.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.logout.domain.usecase.LogoutUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LogoutUseCaseFactory : (Scope, DefinitionParameters) -> LogoutUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LogoutUseCase {
        return LogoutUseCase(
            scope.get(),
            scope.get())
    }
}
