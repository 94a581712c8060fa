/*
 * Returns a newly built ShareIntentFactory each time, using neither the scope nor the
 * ParametersHolder.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.baselegacy.view.share.ShareIntentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShareIntentFactoryDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        ShareIntentFactory()
}
