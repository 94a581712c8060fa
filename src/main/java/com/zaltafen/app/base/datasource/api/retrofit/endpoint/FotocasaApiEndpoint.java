/*
 * Supplies Retrofit with one constant URL and name; no top-level domain or environment setting
 * affects it, unlike ZaltafenEndpoint subclasses.
 */
package com.zaltafen.app.base.datasource.api.retrofit.endpoint;

import retrofit.Endpoint;

public class FotocasaApiEndpoint implements Endpoint {

    private static final String URL = "https://api.homeportal.example/api";
    private static final String NAME = "FotocasaApiEndpoint";

    @Override
    public String getUrl() {
        return URL;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
