/*
 * Koin definition that builds a Retrofit 1 RestAdapter for AutocompleteMicroserviceApi against its
 * own AutocompleteMicroserviceApiEndpoint instead of the shared ApiEndpoint.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.AutocompleteMicroserviceApi
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.AutocompleteMicroserviceApiEndpoint
import com.jakewharton.retrofit.Ok3Client
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit.RestAdapter

internal object AutocompleteMicroserviceApiDefinition : Function2<Scope, DefinitionParameters, AutocompleteMicroserviceApi> {

    /**
     * Each call builds a new adapter around the unqualified OkHttpClient, so none of the
     * NetworkQualifier clients apply here; the ErrorHandler type is inferred from setErrorHandler.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): AutocompleteMicroserviceApi =
            RestAdapter.Builder()
                    .setClient(Ok3Client(scope.get<OkHttpClient>()))
                    .setErrorHandler(scope.get())
                    .setEndpoint(scope.get<AutocompleteMicroserviceApiEndpoint>())
                    .build()
                    .create(AutocompleteMicroserviceApi::class.java)
}
