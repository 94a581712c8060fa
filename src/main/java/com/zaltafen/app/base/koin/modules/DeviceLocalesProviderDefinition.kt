/*
 * Provides DeviceLocalesProvider, built with a context from the scope; lookup throws at resolution
 * time if no binding matches the context parameter type.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.choosecountry.view.DeviceLocalesProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeviceLocalesProviderDefinition : Function2<Scope, DefinitionParameters, DeviceLocalesProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        com.zaltafen.app.choosecountry.view.DeviceLocalesProvider(
            context = scope.get()
        )
}
