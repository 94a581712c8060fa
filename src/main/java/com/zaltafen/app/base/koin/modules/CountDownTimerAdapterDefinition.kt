/*
 * Koin definition that creates a fresh CountDownTimerAdapter with a fixed 15000 and 1000
 * millisecond pair on each call, reading nothing from the scope or the definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.signupvalidation.view.fragment.CountDownTimerAdapter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CountDownTimerAdapterDefinition : (Scope, DefinitionParameters) -> CountDownTimerAdapter {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): CountDownTimerAdapter = CountDownTimerAdapter(15000L, 1000L) // 15 s total, ticking every second
}
