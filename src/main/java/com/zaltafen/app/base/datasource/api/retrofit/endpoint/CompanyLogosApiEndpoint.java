/*
 * Supplies Retrofit with a constant company-logos URL, ending in /api, and its name; no domain or
 * environment value alters it.
 */
package com.zaltafen.app.base.datasource.api.retrofit.endpoint;

import retrofit.Endpoint;

public class CompanyLogosApiEndpoint implements Endpoint {

    private static final String URL = "https://ms-company-logos-gw.services.example/api";
    private static final String NAME = "CompanyLogosApiEndpoint";

    @Override
    public String getUrl() {
        return URL;
    }

    @Override
    public String getName() {
        return NAME;
    }

}
