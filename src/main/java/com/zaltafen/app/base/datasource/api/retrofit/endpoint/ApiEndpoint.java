package com.zaltafen.app.base.datasource.api.retrofit.endpoint;

public class ApiEndpoint extends ZaltafenEndpoint {

    /**
     * The first %s takes the environment suffix and the second takes the top-level domain, in the
     * order ZaltafenEndpoint passes them.
     */
    private static final String BASE_URL = "https://api.jobportal%s.%s.example/api";
    private static final String NAME = "ApiEndpoint";

    /**
     * The URL is formatted right away by the superclass constructor, so getBaseUrl must not depend
     * on subclass fields.
     */
    public ApiEndpoint(String topLevelDomain) {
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
