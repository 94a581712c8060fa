package com.zaltafen.app.applicationslist.view.model;

import com.zaltafen.app.applicationslist.domain.model.ApplicationStatus;

/**
 * One row of the applications list: an application, a section header (updated or not) or the
 * load-more row.
 */
public class ApplicationsListViewModel {

    /**
     * One class serves all three row kinds. Application fields stay null on header and load-more
     * rows unless they are set.
     */
    private String applicationId;
    private String offerId;
    private String title;
    private String company;
    private String city;
    /**
     * The date is kept as display text, not as a date value.
     */
    private String date;
    private ApplicationStatus status;
    private boolean updated;
    /**
     * Both flags default to false, so a row counts as an application until setHeader or
     * setLoadMore is called.
     */
    private boolean header;
    private boolean loadMore;

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ApplicationStatus getStatus() {
        return status;
    }

    public void setStatus(ApplicationStatus status) {
        this.status = status;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }
}
