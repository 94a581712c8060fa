/*
 * Write-only payload holding the profile type and owner as strings for the company-logo trace
 * request.
 */
package com.zaltafen.app.listoffers.datasource.api.model;

public class EventCompanyLogoApiDataModel {

    private String profileType;
    private String owner;

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
