/*
 * Returns the bare www host template; ZaltafenEndpoint formats it with the environment suffix,
 * empty by default, and the top-level domain passed to the constructor.
 */
package com.zaltafen.app.base.datasource.api.retrofit.endpoint;

public class WebEndpoint extends ZaltafenEndpoint {

    private static final String BASE_URL = "https://www.jobportal%s.%s.example";
    private static final String NAME = "WebEndpoint";

    public WebEndpoint(String topLevelDomain) {
        super(topLevelDomain);
    }

    @Override
    public String getBaseUrl() {
        return BASE_URL;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
