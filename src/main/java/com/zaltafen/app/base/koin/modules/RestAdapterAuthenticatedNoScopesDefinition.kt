/*
 * Builds a Retrofit 1 RestAdapter for the common ApiEndpoint, pairing the scope's ErrorHandler
 * with the OkHttpClient registered under the AuthenticatedNoScopes qualifier.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.endpoint.ApiEndpoint
import com.zaltafen.base.koin.NetworkQualifier
import com.jakewharton.retrofit.Ok3Client
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit.ErrorHandler
import retrofit.RestAdapter

internal object RestAdapterAuthenticatedNoScopesDefinition : Function2<Scope, DefinitionParameters, RestAdapter> {

    /**
     * This matches RestAdapterAuthenticatedDefinition except for the client qualifier, so changes
     * to the endpoint or error handling usually belong in both.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): RestAdapter =
            RestAdapter.Builder()
                    .setEndpoint(scope.get<ApiEndpoint>())
                    .setErrorHandler(scope.get<ErrorHandler>())
                    .setClient(Ok3Client(scope.get<OkHttpClient>(qualifier = NetworkQualifier.AuthenticatedNoScopes)))
                    .build()
}
