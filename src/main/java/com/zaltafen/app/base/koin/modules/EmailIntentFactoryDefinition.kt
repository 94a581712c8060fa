/*
 * Koin definition that builds an EmailIntentFactory from the Context found in the scope, so a
 * Context must be registered there before this resolves.
 */
package com.zaltafen.app.base.koin.modules

import android.content.Context

import com.zaltafen.app.base.utils.EmailIntentFactory

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EmailIntentFactoryDefinition : (Scope, DefinitionParameters) -> EmailIntentFactory {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): EmailIntentFactory = EmailIntentFactory(
            scope.get<Context>()
    )
}
