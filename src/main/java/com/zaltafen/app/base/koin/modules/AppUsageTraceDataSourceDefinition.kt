/*
 * Creates the API-backed app usage trace data source for Koin.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.appusage.datasource.api.AppUsageTraceDataSourceApi
import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppUsageTraceDataSourceDefinition :
    (Scope, DefinitionParameters) -> AppUsageTraceDataSourceApi {
    /**
     * The bare get() takes its type from the constructor parameter, so changing that parameter's
     * type changes which definition is looked up.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        AppUsageTraceDataSourceApi(
            scope.get()
        )
}
