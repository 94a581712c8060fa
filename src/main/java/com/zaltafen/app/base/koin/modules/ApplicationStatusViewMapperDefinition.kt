/*
 * Koin factory for ApplicationStatusViewMapper that resolves its single constructor dependency
 * from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.applications.view.ApplicationStatusViewMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApplicationStatusViewMapperDefinition : Function2<Scope, DefinitionParameters, ApplicationStatusViewMapper> {
    /**
     * The type fetched is inferred from the constructor parameter, and the definition parameters
     * go unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ApplicationStatusViewMapper(scope.get())
}
