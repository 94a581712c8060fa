package com.zaltafen.app.base.datasource.api.retrofit;

import javax.inject.Inject;

/**
 * Hands the legacy data sources the app's REST API as the retrofit module builds it.
 */
public class ApiRetrofit {

    private final RestApi restApi;

    @Inject
    public ApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    /**
     * The same injected instance comes back on every call; nothing is created here.
     */
    public RestApi buildRestApi() {
        return restApi;
    }
}
