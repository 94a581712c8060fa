package com.zaltafen.app.applicationdetail.view.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Header data and status history shown on the application detail screen.
 */
public class ApplicationDetailViewModel {

    private String offerId;
    private String title;
    private String company;
    private String logoUrl;
    /**
     * The count is already formatted as text for the screen.
     */
    private String applications;
    /**
     * Final and created empty, so the list is never null.
     */
    private final List<ApplicationDetailStateViewModel> states = new ArrayList<>();

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getApplications() {
        return applications;
    }

    public void setApplications(String applications) {
        this.applications = applications;
    }

    /**
     * Returns the live list itself, so callers fill the history by adding to it.
     */
    public List<ApplicationDetailStateViewModel> getStates() {
        return states;
    }
}
