/*
 * Koin definition that returns a new CompanyProfileContractImpl, which needs nothing from the
 * scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.company.description.view.navigation.CompanyProfileContractImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CompanyProfileContractImplDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Each call builds a new instance; any reuse is up to how Koin registers this definition.
        return CompanyProfileContractImpl()
    }
}
