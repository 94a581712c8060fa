/*
 * Koin definition that builds a Retrofit 1 RestAdapter for CompanyLogosApi, pointed at
 * CompanyLogosApiEndpoint rather than the shared ApiEndpoint.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.CompanyLogosApi
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.CompanyLogosApiEndpoint
import com.jakewharton.retrofit.Ok3Client
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit.RestAdapter

internal object CompanyLogosApiDefinition : Function2<Scope, DefinitionParameters, CompanyLogosApi> {

    /**
     * The unqualified OkHttpClient is wrapped in Ok3Client, and the type-less scope.get() resolves
     * the ErrorHandler inferred from setErrorHandler's parameter type.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): CompanyLogosApi =
            RestAdapter.Builder()
                    .setClient(Ok3Client(scope.get<OkHttpClient>()))
                    .setErrorHandler(scope.get())
                    .setEndpoint(scope.get<CompanyLogosApiEndpoint>())
                    .build()
                    .create(CompanyLogosApi::class.java)
}
