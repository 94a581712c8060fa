/*
 * Wires a SendPushEmailImpressionsUseCase for Koin: the three constructor arguments are resolved
 * from the scope in parameter order, and definition parameters are ignored.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.deeplink.domain.usecase.SendPushEmailImpressionsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendPushEmailImpressionsUseCaseFactory : (Scope, DefinitionParameters) -> SendPushEmailImpressionsUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SendPushEmailImpressionsUseCase {
        return SendPushEmailImpressionsUseCase(scope.get(), scope.get(), scope.get())
    }
}
