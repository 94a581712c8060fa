/*
 * Endpoint whose getBaseUrl returns a template with two %s slots rather than a finished URL; the
 * constructor hands topLevelDomain to ZaltafenEndpoint.
 */
package com.zaltafen.app.base.datasource.api.retrofit.endpoint;

public class OAuthEndpoint extends ZaltafenEndpoint {

    public OAuthEndpoint(String topLevelDomain) {
        super(topLevelDomain);
    }

    public String getBaseUrl() {
        return "https://www.jobportal%s.%s.example/oauth";
    }

    public String getName() {
        return "OAuthEndpoint";
    }

}
