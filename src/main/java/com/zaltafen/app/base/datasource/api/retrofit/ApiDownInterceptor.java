/*
 * Wraps each HTTP call. When a call returns an unsuccessful status or throws IOException, it asks
 * ApiStatusValidator whether the API is down and throws ApiDownException if so.
 */
package com.zaltafen.app.base.datasource.api.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ApiDownInterceptor implements Interceptor {

	private final ApiStatusValidator apiStatusValidator;

	public ApiDownInterceptor(ApiStatusValidator apiStatusValidator) {
		this.apiStatusValidator = apiStatusValidator;
	}

	@Override
	public Response intercept(final Chain chain) throws IOException {
		Response response;

		try {
			response = chain.proceed(chain.request());

			if (!response.isSuccessful() && apiStatusValidator.isApiDown()) {
				throw new ApiDownException();
			}
		} catch (IOException ex) {
			if (apiStatusValidator.isApiDown()) {
				throw new ApiDownException();
			} else {
				throw ex;
			}
		}

		return response;
	}
}
