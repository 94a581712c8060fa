package com.oblera.spt.tracking.sdk.rest.service.retrofit2;

import com.oblera.spt.tracking.sdk.models.UserAgent;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the SDK's User-Agent with every request.
 */
public class Retrofit2DefaultHeadersInterceptor implements Interceptor {
    private final UserAgent userAgent;

    public Retrofit2DefaultHeadersInterceptor(UserAgent userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any existing User-Agent rather than adding a second one. toString is
        // read on every request, so changes show up in later requests.
        return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent.toString()).build());
    }
}
