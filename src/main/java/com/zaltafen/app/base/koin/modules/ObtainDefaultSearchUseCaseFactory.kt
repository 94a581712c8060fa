/*
 * Koin factory for ObtainDefaultSearchUseCase that resolves all five constructor dependencies from
 * the scope each time it is invoked, taking no runtime parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offerlist.domain.usecase.ObtainDefaultSearchUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainDefaultSearchUseCaseFactory : (Scope, DefinitionParameters) -> ObtainDefaultSearchUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObtainDefaultSearchUseCase {
        return ObtainDefaultSearchUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
