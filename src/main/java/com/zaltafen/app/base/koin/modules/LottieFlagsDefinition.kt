/*
 * Registers LottieFlags built through a no-argument constructor, so each factory request yields a
 * new instance and the scope is never queried.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.view.widget.LottieFlags
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LottieFlagsDefinition : Function2<Scope, DefinitionParameters, LottieFlags> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        com.zaltafen.app.base.view.widget.LottieFlags(

        )
}
