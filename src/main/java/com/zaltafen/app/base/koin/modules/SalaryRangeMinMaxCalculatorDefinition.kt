/*
 * Koin definition that creates a fresh SalaryRangeMinMaxCalculator whenever it is invoked; the
 * calculator takes no constructor arguments, so the scope and definition parameters go unused.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.dictionary.domain.filterer.SalaryRangeMinMaxCalculator

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SalaryRangeMinMaxCalculatorDefinition : (Scope, DefinitionParameters) -> SalaryRangeMinMaxCalculator {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): SalaryRangeMinMaxCalculator = SalaryRangeMinMaxCalculator()
}
