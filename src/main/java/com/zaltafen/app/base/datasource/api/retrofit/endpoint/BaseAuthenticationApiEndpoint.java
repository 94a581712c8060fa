/*
 * Fixed Retrofit endpoint: a constant base URL and name that do not vary per environment.
 */
package com.zaltafen.app.base.datasource.api.retrofit.endpoint;

import retrofit.Endpoint;

public class BaseAuthenticationApiEndpoint implements Endpoint {

    public String getUrl() {
        return "https://authenticator.example";
    }

    public String getName() {
        return "BaseAuthenticationApiEndpoint";
    }

}
