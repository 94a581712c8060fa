/*
 * Koin definition that creates a BrowserActivityContract from the Context found in the calling
 * scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import android.content.Context

import com.zaltafen.base.ui.BrowserActivityContract

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BrowserActivityContractDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Koin throws when this definition runs if the scope cannot provide a Context.
        return BrowserActivityContract(scope.get<Context>())
    }
}
