/*
 * Supplies Retrofit with a fixed URL ending in /apistatus, reported under the name HealthCheck
 * rather than the class name.
 */
package com.zaltafen.app.base.datasource.api.retrofit.endpoint;

import retrofit.Endpoint;

public class HealthCheckEndpoint implements Endpoint {

    private static final String URL = "https://ms-api-monitor.services.example/apistatus";
    private static final String NAME = "HealthCheck";

    @Override
    public String getUrl() {
        return URL;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
