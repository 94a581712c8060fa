/*
 * Koin definition that returns the Picasso held by SingletonsHolder instead of building one, so
 * each resolution yields whatever that property holds.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.koin.SingletonsHolder
import com.squareup.picasso.Picasso

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PicassoDefinition : (Scope, DefinitionParameters) -> Picasso {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): Picasso = SingletonsHolder.picasso
}
