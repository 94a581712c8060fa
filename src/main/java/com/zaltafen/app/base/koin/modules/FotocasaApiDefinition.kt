/*
 * Koin definition that builds a Retrofit 1 RestAdapter for FotocasaApi, with its own
 * FotocasaApiEndpoint rather than the shared ApiEndpoint.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.FotocasaApi
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.FotocasaApiEndpoint
import com.jakewharton.retrofit.Ok3Client
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit.RestAdapter

internal object FotocasaApiDefinition : Function2<Scope, DefinitionParameters, FotocasaApi> {

    /**
     * The unqualified OkHttpClient is wrapped in Ok3Client for Retrofit 1, and the ErrorHandler
     * type for the bare scope.get() is inferred from setErrorHandler.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): FotocasaApi =
            RestAdapter.Builder()
                    .setClient(Ok3Client(scope.get<OkHttpClient>()))
                    .setErrorHandler(scope.get())
                    .setEndpoint(scope.get<FotocasaApiEndpoint>())
                    .build()
                    .create(FotocasaApi::class.java)
}
