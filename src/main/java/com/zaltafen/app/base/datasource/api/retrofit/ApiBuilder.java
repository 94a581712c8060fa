/*
 * Contract for turning a Retrofit API interface, an endpoint and one request interceptor into a
 * callable proxy.
 */
package com.zaltafen.app.base.datasource.api.retrofit;

import retrofit.Endpoint;
import retrofit.RequestInterceptor;

public interface ApiBuilder {

    <T> T create(Class<T> clazz, Endpoint endpoint, RequestInterceptor requestInterceptor);

}
