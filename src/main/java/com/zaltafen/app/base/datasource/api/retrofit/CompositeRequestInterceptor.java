/*
 * Runs a fixed array of Retrofit request interceptors in array order on each request, so several
 * can be installed where Retrofit accepts one; an exception from one stops the rest.
 */
package com.zaltafen.app.base.datasource.api.retrofit;

import java.util.List;

import retrofit.RequestInterceptor;

class CompositeRequestInterceptor implements RequestInterceptor {
    private final RequestInterceptor[] interceptors;

    private CompositeRequestInterceptor(RequestInterceptor... interceptors) {
        this.interceptors = interceptors;
    }

    public CompositeRequestInterceptor(List<RequestInterceptor> interceptors) {
        // The list is copied into an array here, so later changes to the list do not reach this
        // interceptor.
        this(interceptors.toArray(new RequestInterceptor[interceptors.size()]));
    }

    @Override
    public void intercept(RequestInterceptor.RequestFacade request) {
        for (RequestInterceptor interceptor : interceptors) {
            interceptor.intercept(request);
        }
    }
}
