/*
 * Koin definition for SeparatorLabelCreator.
 */
package com.zaltafen.app.base.koin.modules

import android.content.Context
import com.zaltafen.app.offerlist.view.mapper.SeparatorLabelCreator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Supplies the scope's Context to build separator labels; resolution throws if no Context binding
 * exists.
 */
internal object DefaultSeparatorLabelCreator : Function2<Scope, DefinitionParameters, SeparatorLabelCreator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SeparatorLabelCreator {
        // The Context is looked up by type with no qualifier, and call parameters are ignored.
        // Each invocation builds a new creator.
        return SeparatorLabelCreator(scope.get<Context>())
    }

}
