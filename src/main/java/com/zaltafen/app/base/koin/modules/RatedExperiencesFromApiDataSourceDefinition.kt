/*
 * Koin definition for RatedExperiencesFromApiDataSource, combining a REST API, a CV data source
 * and a mapper, all resolved from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.userreviews.data.api.impl.RatedExperiencesFromApiDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RatedExperiencesFromApiDataSourceDefinition : Function2<Scope, DefinitionParameters, RatedExperiencesFromApiDataSource> {
    /**
     * cvDataSource is looked up by type, so it receives whichever CV data source Koin binds to
     * that parameter's type.
     */
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): RatedExperiencesFromApiDataSource = RatedExperiencesFromApiDataSource(
            restApi = scope.get(),
            cvDataSource = scope.get(),
            mapper = scope.get()
    )
}
