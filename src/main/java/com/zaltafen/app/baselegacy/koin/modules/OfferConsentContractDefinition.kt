/*
 * Gives Koin a fresh OfferConsentContract on each invocation, built with no arguments and without
 * touching the scope or the parameters.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.offerconsent.view.navigation.OfferConsentContract
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OfferConsentContractDefinition : Function2<Scope, ParametersHolder, OfferConsentContract> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OfferConsentContract {
        return OfferConsentContract()
    }
}
