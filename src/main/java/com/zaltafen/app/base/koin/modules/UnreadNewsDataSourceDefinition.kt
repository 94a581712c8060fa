/*
 * Provides Koin with an UnreadNewsDataSource whose only dependency, appboyWrapper, is resolved
 * from the scope by its declared type; the definition parameters are ignored.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offerlist.datasource.UnreadNewsDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UnreadNewsDataSourceDefinition : Function2<Scope, DefinitionParameters, UnreadNewsDataSource> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): UnreadNewsDataSource {
        return UnreadNewsDataSource(
                appboyWrapper = scope.get()
        )
    }
}
