/*
 * Koin definition that answers each request for an Otto Bus with a new MainThreadBus, leaving the
 * scope and parameters unused.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.utils.module.MainThreadBus
import com.squareup.otto.Bus

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BusDefinition : (Scope, DefinitionParameters) -> Bus {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): Bus = MainThreadBus()
}
