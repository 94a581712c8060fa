/*
 * Koin definition that returns a new OfferDetailContract; it takes nothing from the scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.offer.ui.OfferDetailContract

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OfferDetailContractDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // A new instance per call; any caching is left to how Koin registers this definition.
        return OfferDetailContract()
    }
}
