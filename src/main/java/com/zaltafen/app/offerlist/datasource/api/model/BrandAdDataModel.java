/*
 * Holds one brand ad entry as read from the API; BrandAdListApiDataModel keeps a list of these,
 * and each field is only exposed through a getter, with no setters or constructor logic.
 */
package com.zaltafen.app.offerlist.datasource.api.model;

public class BrandAdDataModel {

    private String logoUrl;
    private long numOffers;
    private String name;
    private long profileType;
    private long owner;
    private String url;
    private String corporateImageUrl;

    public String getCorporateImageUrl() {
        return corporateImageUrl;
    }

    public String getUrl() {
        return url;
    }

    public long getOwner() {
        return owner;
    }

    public long getProfileType() {
        return profileType;
    }

    public String getName() {
        return name;
    }

    public long getNumOffers() {
        return numOffers;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
