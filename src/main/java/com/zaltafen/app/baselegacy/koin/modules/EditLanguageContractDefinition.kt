/*
 * Returns a new EditLanguageContract on each invocation, built directly with no scope or parameter
 * input.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.language.ui.EditLanguageContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EditLanguageContractDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        EditLanguageContract()
}
