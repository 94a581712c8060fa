/*
 * Koin definition producing an UpdateTypeCalculator through its no-argument constructor; it needs
 * nothing from the scope and ignores the definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.appupdate.UpdateTypeCalculator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateTypeCalculatorDefinition : Function2<Scope, DefinitionParameters, UpdateTypeCalculator> {

    override fun invoke(scope: Scope, params: DefinitionParameters): UpdateTypeCalculator {
        return UpdateTypeCalculator()
    }

}
