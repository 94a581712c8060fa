/*
 * Holds the searches loaded together with the tracy zone string from the same response. Both
 * fields stay null until they are set.
 */
package com.zaltafen.app.search.domain.model;

import java.util.List;

public class Queries {

    private List<QueryOffer> queryOfferList;
    private String tracyZone;

    public List<QueryOffer> getQueryOfferList() {
        return queryOfferList;
    }

    public void setQueryOfferList(List<QueryOffer> queryOfferList) {
        this.queryOfferList = queryOfferList;
    }

    public String getTracyZone() {
        return tracyZone;
    }

    public void setTracyZone(String tracyZone) {
        this.tracyZone = tracyZone;
    }
}
