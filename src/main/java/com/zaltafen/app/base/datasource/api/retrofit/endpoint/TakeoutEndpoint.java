package com.zaltafen.app.base.datasource.api.retrofit.endpoint;

/**
 * This inherits ApiEndpoint's construction but overrides the template, so the resulting URL points
 * at a web page rather than the API.
 */
public class TakeoutEndpoint extends ApiEndpoint {

    /**
     * This uses the same two %s slots, in the same order, as ZaltafenEndpoint.recalculateUrl fills
     * them.
     */
    private static final String BASE_URL = "https://www.jobportal%s.%s.example/candidate/account/takeout.xhtml";
    private static final String NAME = "TakeoutEndpoint";

    public TakeoutEndpoint(final String topLevelDomain) {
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
