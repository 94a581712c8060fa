package com.zaltafen.app.base.datasource.api.retrofit.endpoint;

import retrofit.Endpoint;

public class AggregatorApiEndpoint implements Endpoint {

    /**
     * Fixed host for this service; unlike the ZaltafenEndpoint subclasses, it does not change with
     * the top-level domain.
     */
    private static final String URL = "https://ms-offer-aggregator.services.example";
    private static final String NAME = "AggregatorApiEndpoint";

    @Override
    public String getUrl() {
        return URL;
    }

    /**
     * Name that identifies this endpoint. It has no effect on the URL.
     */
    @Override
    public String getName() {
        return NAME;
    }

}
