/*
 * Koin definition that builds a ConsentsActivityContract configured by a
 * ConsentsComposeRefactorFeatureFlag taken from the scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.consent.view.boarding.ConsentsActivityContract
import com.zaltafen.consents.ui.boarding.ConsentsComposeRefactorFeatureFlag

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConsentsActivityContractDefinition() : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // get infers its type from this variable's declared type, so the annotation selects which
        // binding is resolved.
        val consentsComposeRefactorFeatureFlag: ConsentsComposeRefactorFeatureFlag =
            scope.get()
        return ConsentsActivityContract(consentsComposeRefactorFeatureFlag)
    }
}
