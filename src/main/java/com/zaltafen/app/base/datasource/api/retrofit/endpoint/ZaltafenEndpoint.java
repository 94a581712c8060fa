/*
 * Builds a Retrofit URL by formatting a subclass's getBaseUrl template with an environment suffix,
 * then a top-level domain. The URL is computed in the constructor and recomputed by
 * setTopLevelDomain, so getUrl returns a cached string.
 */
package com.zaltafen.app.base.datasource.api.retrofit.endpoint;

import retrofit.Endpoint;

public abstract class ZaltafenEndpoint implements Endpoint {

    private String url;
    private String topLevelDomain;
    private String environmentSuffix = "";

    public ZaltafenEndpoint(String topLevelDomain) {
        this.topLevelDomain = topLevelDomain;
        recalculateUrl();
    }

    public void setTopLevelDomain(String topLevelDomain) {
        this.topLevelDomain = topLevelDomain;
        recalculateUrl();
    }

    private void recalculateUrl() {
        this.url = String.format(getBaseUrl(), environmentSuffix, topLevelDomain);
    }

    @Override
    public String getUrl() {
        return url;
    }

    public abstract String getBaseUrl();
}
