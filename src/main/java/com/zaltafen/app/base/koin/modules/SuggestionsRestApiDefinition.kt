/*
 * Builds a Retrofit 2 SuggestionsRestApi whose host depends on the selected country, with the
 * MicroserviceAuthenticated OkHttpClient, a default Gson converter and an
 * ApiResultCallAdapterFactory using Retrofit2ErrorParser. Resolving it before a country is chosen
 * fails.
 */
package com.zaltafen.app.base.koin.modules

import com.google.gson.GsonBuilder
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.datasource.api.retrofit.infrastructure.ApiResultCallAdapterFactory
import com.zaltafen.app.base.datasource.api.retrofit.infrastructure.Retrofit2ErrorParser
import com.zaltafen.app.base.utils.country.Country
import com.zaltafen.app.suggestions.data.SuggestionsRestApi
import com.zaltafen.base.koin.NetworkQualifier
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object SuggestionsRestApiDefinition : Function2<Scope, DefinitionParameters, SuggestionsRestApi> {

    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): SuggestionsRestApi {
        val country: Country? = scope.get<CountryDataSource>().obtainCountrySelected()

        // checkNotNull throws IllegalStateException with this message when no country is selected,
        // and smart-casts country to non-null for the URL below.
        checkNotNull(country) { "Cannot inject this class before selecting a country" }

        return Retrofit.Builder()
                .client(scope.get<OkHttpClient>(qualifier = NetworkQualifier.MicroserviceAuthenticated))
                .baseUrl("https://${country.gatewayDomain}/")
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .addCallAdapterFactory(ApiResultCallAdapterFactory(scope.get<Retrofit2ErrorParser>()))
                .build()
                .create(SuggestionsRestApi::class.java)
    }
}
