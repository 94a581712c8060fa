/*
 * Builds an ApiStatusValidator for Koin from a new OkHttpClient and the URL of the
 * HealthCheckEndpoint resolved in the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.ApiStatusValidator
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.HealthCheckEndpoint
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object ApiStatusValidatorFactory : Function2<Scope, DefinitionParameters, ApiStatusValidator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApiStatusValidator {
        // A default client is created on each call rather than resolved from the scope, so no
        // qualified client from the scope is used.
        val okHttpClient = OkHttpClient()
        val healthCheckEndpoint = scope.get<HealthCheckEndpoint>().url

        return ApiStatusValidator(okHttpClient, healthCheckEndpoint)
    }
}
