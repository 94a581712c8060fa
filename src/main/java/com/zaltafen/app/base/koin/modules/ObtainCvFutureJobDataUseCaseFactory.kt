/*
 * Builds an ObtainCvFutureJobDataUseCase with five constructor arguments, each fetched through
 * scope.get(); the DefinitionParameters argument only matches the factory signature and is never
 * consulted.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.futurejob.domain.usecase.ObtainCvFutureJobDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainCvFutureJobDataUseCaseFactory : (Scope, DefinitionParameters) -> ObtainCvFutureJobDataUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObtainCvFutureJobDataUseCase {
        return ObtainCvFutureJobDataUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
