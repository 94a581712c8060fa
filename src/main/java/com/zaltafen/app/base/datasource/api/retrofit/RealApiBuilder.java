/*
 * Builds Retrofit REST proxies for a given interface, endpoint and interceptor, sharing one
 * injected HTTP client and one error handler across every proxy it creates.
 */
package com.zaltafen.app.base.datasource.api.retrofit;

import javax.inject.Inject;

import retrofit.Endpoint;
import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.Client;

public class RealApiBuilder implements ApiBuilder {

    private final Client client;
    private final ErrorHandler errorHandler;

    @Inject
    public RealApiBuilder(Client client, ErrorHandler errorHandler) {
        this.client = client;
        this.errorHandler = errorHandler;
    }

    public <T> T create(Class<T> apiClass, Endpoint apiEndpoint, RequestInterceptor interceptor) {
        RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
        restAdapterBuilder.setEndpoint(apiEndpoint)
                .setErrorHandler(errorHandler)
                .setRequestInterceptor(interceptor);
        restAdapterBuilder.setClient(client);

        // Each call builds a new RestAdapter, so the endpoint and interceptor are bound to this
        // proxy alone.
        return restAdapterBuilder.build().create(apiClass);
    }

}
