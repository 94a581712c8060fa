/*
 * Overrides ApiEndpoint's template with a page path on the www host; the constructor hands the
 * domain up, and ZaltafenEndpoint fills both %s slots, environment suffix first.
 */
package com.zaltafen.app.base.datasource.api.retrofit.endpoint;

public class UnregisterEndpoint extends ApiEndpoint {

    private static final String BASE_URL = "https://www.jobportal%s.%s.example/candidate/settings/settings-cancel-account/cancel-account.xhtml";
    private static final String NAME = "UnregisterEndpoint";

    public UnregisterEndpoint(final String topLevelDomain) {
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
