/*
 * Koin definition that builds a PhotoUriProvider around the Context resolved from the scope; the
 * definition parameters are accepted but not used.
 */
package com.zaltafen.app.base.koin.modules

import android.content.Context

import com.zaltafen.app.avatar.PhotoUriProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhotoUriProviderDefinition : (Scope, DefinitionParameters) -> PhotoUriProvider {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): PhotoUriProvider = PhotoUriProvider(
            scope.get<Context>()
    )
}
