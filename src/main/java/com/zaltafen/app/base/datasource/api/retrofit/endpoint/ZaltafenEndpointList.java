/*
 * Groups ZaltafenEndpoint instances so one setTopLevelDomain call updates every endpoint's URL, in
 * order; Arrays.asList wraps the passed array as a fixed-size list.
 */
package com.zaltafen.app.base.datasource.api.retrofit.endpoint;

import java.util.Arrays;
import java.util.List;

public class ZaltafenEndpointList {

    private final List<ZaltafenEndpoint> endpoints;

    public ZaltafenEndpointList(ZaltafenEndpoint... endpoints) {
        this.endpoints = Arrays.asList(endpoints);
    }

    public void setTopLevelDomain(String topLevelDomain) {
        for (ZaltafenEndpoint endpoint : endpoints) {
            endpoint.setTopLevelDomain(topLevelDomain);
        }
    }
}
