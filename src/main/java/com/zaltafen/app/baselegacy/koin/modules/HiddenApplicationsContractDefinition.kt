/*
 * Returns a new HiddenApplicationsContract per invocation; it needs nothing from the scope or from
 * the ParametersHolder.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.applications.ui.navigation.HiddenApplicationsContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HiddenApplicationsContractDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        HiddenApplicationsContract()
}
