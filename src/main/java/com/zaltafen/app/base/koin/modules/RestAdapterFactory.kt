/*
 * Builds the Retrofit 1 RestAdapter for Koin from the scope's ApiEndpoint and ErrorHandler,
 * sending requests through the OkHttp 3 client registered under the UnAuthenticated qualifier via
 * an Ok3Client adapter.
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

/**
 * Declared internal, unlike the other factories here, so code elsewhere in the module can
 * reference it.
 */
internal object RestAdapterFactory : Function2<Scope, DefinitionParameters, RestAdapter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RestAdapter {
        return RestAdapter.Builder()
                .setEndpoint(scope.get<ApiEndpoint>())
                .setErrorHandler(scope.get<ErrorHandler>())
                .setClient(Ok3Client(scope.get<OkHttpClient>(NetworkQualifier.UnAuthenticated)))
                .build()
    }
}
