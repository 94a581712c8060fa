/*
 * Koin definition that builds a new Base64Encoder on every invoke, ignoring both the scope and any
 * definition parameters passed in.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.utils.Base64Encoder

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object Base64EncoderDefinition : (Scope, DefinitionParameters) -> Base64Encoder {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): Base64Encoder = Base64Encoder()
}
