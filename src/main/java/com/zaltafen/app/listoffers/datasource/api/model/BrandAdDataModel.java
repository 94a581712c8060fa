/*
 * Read-only record for one brand ad, with identifiers and type codes as longs and text and image
 * links as strings. No setter or constructor here assigns a field, so each getter returns the Java
 * default (0, false or null) unless outside code filled the field.
 */
package com.zaltafen.app.listoffers.datasource.api.model;

public class BrandAdDataModel {
    private long id;
    private String corporateImageUrl;
    private String url;
    private long type;
    private long owner;
    private long profileType;
    private String description;
    private String name;
    private long numOffers;
    /**
     * Creation and deletion dates are kept as raw strings, and nothing here parses or checks their
     * format.
     */
    private String createdDate;
    private String deletedDate;
    /**
     * This is only a flag: getNumOffers returns the count whatever this says, so callers decide
     * whether to show it.
     */
    private boolean showNumOffers;
    private long homeProduct;
    private String logoUrl;

    public long getId() {
        return id;
    }

    public String getCorporateImageUrl() {
        return corporateImageUrl;
    }

    public String getUrl() {
        return url;
    }

    public long getType() {
        return type;
    }

    public long getOwner() {
        return owner;
    }

    public long getProfileType() {
        return profileType;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public long getNumOffers() {
        return numOffers;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDeletedDate() {
        return deletedDate;
    }

    public boolean isShowNumOffers() {
        return showNumOffers;
    }

    public long getHomeProduct() {
        return homeProduct;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
