package com.oblera.spt.tracking.sdk.rest.service.retrofit1;

import retrofit.RequestInterceptor;

/**
 * Sends the SDK's User-Agent with every request.
 */
public class Retrofit1DefaultHeadersInterceptor implements RequestInterceptor {
    private final String userAgent;

    public Retrofit1DefaultHeadersInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public void intercept(RequestFacade request) {
        // Added to every request. The string is fixed when the interceptor is constructed.
        request.addHeader("User-Agent", userAgent);
    }
}
