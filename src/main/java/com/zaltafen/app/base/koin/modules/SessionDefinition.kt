/*
 * Builds Session from an OAuth authorize data source, a clock and a candidate id data source, all
 * taken from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.Session
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SessionDefinition : Function2<Scope, DefinitionParameters, Session> {
    /**
     * OthersModule declares this as single, so these three lookups happen once per container and
     * every consumer shares the resulting Session.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        com.zaltafen.app.base.auth.Session(
            oauthAuthorizeDataSource = scope.get(),
            clock = scope.get(),
            candidateIdDataSource = scope.get()
        )
}
