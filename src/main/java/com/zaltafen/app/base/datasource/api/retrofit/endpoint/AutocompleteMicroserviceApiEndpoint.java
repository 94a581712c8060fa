/*
 * Gives Retrofit a fixed autocomplete service URL and name; unlike the ZaltafenEndpoint
 * subclasses, it ignores the top-level domain.
 */
package com.zaltafen.app.base.datasource.api.retrofit.endpoint;

import retrofit.Endpoint;

public class AutocompleteMicroserviceApiEndpoint implements Endpoint {

    private static final String URL = "https://ms-autocomplete.services.example";
    private static final String NAME = "AutocompleteMicroserviceApiEndpoint";

    @Override
    public String getUrl() {
        return URL;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
