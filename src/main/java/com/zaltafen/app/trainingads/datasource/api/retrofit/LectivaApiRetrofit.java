/*
 * Builds the Retrofit 1 client for the training-ads endpoint. It derives an OkHttpClient with
 * short timeouts from the one passed in, then wires it up with the parenthesis-stripping Gson
 * converter, the given error handler and a JSON content-type header. Each call to buildRestApi
 * creates a new adapter and service proxy.
 */
package com.zaltafen.app.trainingads.datasource.api.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zaltafen.app.base.datasource.api.retrofit.CustomRetrofitErrorHandler;
import com.jakewharton.retrofit.Ok3Client;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

public class LectivaApiRetrofit {
    private final OkHttpClient okHttpClient;
    private final CustomRetrofitErrorHandler customErrorHandler;

    public LectivaApiRetrofit(OkHttpClient okHttpClient, CustomRetrofitErrorHandler customErrorHandler) {
        // The timeout-adjusted copy is stored, not the client passed in; newBuilder leaves the
        // original unchanged while sharing its connection pool and interceptors.
        this.okHttpClient = setupCustomOkHttpClient(okHttpClient);
        this.customErrorHandler = customErrorHandler;
    }

    public EmagisterRestApi buildRestApi() {
        Gson gson = new GsonBuilder()
                .create();

        EmagisterGsonConverter converter = new EmagisterGsonConverter(gson);

        RestAdapter.Builder builder = new RestAdapter.Builder()
                .setConverter(converter)
                .setEndpoint("https://services.lectiva.com")
                .setErrorHandler(customErrorHandler)
                .setRequestInterceptor(facade -> facade.addHeader("Content-Type", "application/json"));

        // Ok3Client lets this Retrofit 1 adapter send its requests through the OkHttp 3 client.
        builder.setClient(new Ok3Client(okHttpClient));

        return builder.build().create(EmagisterRestApi.class);
    }

    /**
     * Sets both the read and the connect timeout to 500 milliseconds, so a slow service fails
     * quickly instead of waiting for the limits of the client passed in.
     */
    private OkHttpClient setupCustomOkHttpClient(OkHttpClient okHttpClient) {
        OkHttpClient.Builder builder = okHttpClient.newBuilder();
        TimeUnit itemInfoNetworkTimeoutTimeUnit = TimeUnit.MILLISECONDS;
        Long LectivaNetworkTimeout = 500L;
        builder.readTimeout(LectivaNetworkTimeout, itemInfoNetworkTimeoutTimeUnit);
        builder.connectTimeout(LectivaNetworkTimeout, itemInfoNetworkTimeoutTimeUnit);

        return builder.build();
    }
}
