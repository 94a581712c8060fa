/*
 * Koin definition that builds a CompanyProfileIntentFactory around whatever CompanyProfileContract
 * the scope resolves.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.company.description.view.navigation.CompanyProfileIntentFactory
import com.zaltafen.company.ui.CompanyProfileContract

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CompanyProfileIntentFactoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The contract is looked up by the CompanyProfileContract type, so the factory receives
        // whatever Koin has bound to that type.
        return CompanyProfileIntentFactory(
            scope.get<CompanyProfileContract>()
        )
    }
}
