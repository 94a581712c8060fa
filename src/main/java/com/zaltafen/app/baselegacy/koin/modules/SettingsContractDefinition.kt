/*
 * Koin definition that returns a new SettingsContract and reads nothing from the scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.settings.ui.SettingsContract

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SettingsContractDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Each invocation yields a new instance, with no constructor arguments.
        return SettingsContract()
    }
}
