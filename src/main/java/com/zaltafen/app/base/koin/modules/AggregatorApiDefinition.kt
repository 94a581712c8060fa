/*
 * Builds the Retrofit 1 client for AggregatorApi as a Koin definition: the unqualified
 * OkHttpClient is wrapped in Ok3Client, and the error handler and endpoint are resolved from the
 * same scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.aggregatoroffers.data.api.AggregatorApi
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.AggregatorApiEndpoint
import com.jakewharton.retrofit.Ok3Client
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit.RestAdapter

internal object AggregatorApiDefinition : Function2<Scope, DefinitionParameters, AggregatorApi> {

    /**
     * The type-less scope.get() resolves an ErrorHandler, inferred from the parameter type of
     * setErrorHandler; if no such definition exists, Koin throws when this API is injected.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): AggregatorApi =
            RestAdapter.Builder()
                    .setClient(Ok3Client(scope.get<OkHttpClient>()))
                    .setErrorHandler(scope.get())
                    .setEndpoint(scope.get<AggregatorApiEndpoint>())
                    .build()
                    .create(AggregatorApi::class.java)
}
