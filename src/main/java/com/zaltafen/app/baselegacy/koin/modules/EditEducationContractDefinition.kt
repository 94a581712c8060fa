/*
 * Creates the edit education contract implementation and hands it the
 * EditEducationComposeFeatureFlag resolved from the scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.cvedit.education.view.EditEducationContractImpl
import com.zaltafen.education.ui.EditEducationComposeFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EditEducationContractDefinition : (Scope, ParametersHolder) -> Any {
    /**
     * The flag is fetched at creation time, so the contract gets whatever flag instance this scope
     * provides.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        EditEducationContractImpl(
            editEducationComposeFeatureFlag = scope.get<EditEducationComposeFeatureFlag>(),
        )
}
