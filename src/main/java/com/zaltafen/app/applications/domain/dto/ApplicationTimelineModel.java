/*
 * Domain-side holder for an application timeline: CV, code, a parsed Date, the job offer, the
 * events list and the total found, set through setters and read through getters. The emptyPage
 * flag starts false. copy() builds a new instance with its own events list, so adding or removing
 * events on the copy leaves the original's list untouched, while the job offer, the date and the
 * event elements stay shared.
 */
package com.zaltafen.app.applications.domain.dto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ApplicationTimelineModel {

    private String cv;
    private String code;
    private Date date;

    private int totalEventsFound;
    private ApplicationJobOfferModel jobOffer;
    private List<ApplicationsListEventModel> events;

    /**
     * Starts false; copy() does not carry it over, so every copy starts with false.
     */
    private boolean emptyPage = false;

    public String getCv() {
        return cv;
    }

    public Date getDate() {
        return date;
    }

    public void setCv(String cv) {
        this.cv = cv;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getTotalEventsFound() {
        return totalEventsFound;
    }

    public void setTotalEventsFound(int totalEventsFound) {
        this.totalEventsFound = totalEventsFound;
    }

    public ApplicationJobOfferModel getJobOffer() {
        return jobOffer;
    }

    public void setJobOffer(ApplicationJobOfferModel jobOffer) {
        this.jobOffer = jobOffer;
    }

    public List<ApplicationsListEventModel> getEvents() {
        return events;
    }

    public void setEvents(List<ApplicationsListEventModel> events) {
        this.events = events;
    }

    public boolean isEmptyPage() {
        return emptyPage;
    }

    public void setEmptyPage(boolean emptyPage) {
        this.emptyPage = emptyPage;
    }

    public ApplicationTimelineModel copy() {
        ApplicationTimelineModel applicationTimelineModel = new ApplicationTimelineModel();
        applicationTimelineModel.cv = cv;
        applicationTimelineModel.code = code;
        applicationTimelineModel.date = date;
        applicationTimelineModel.totalEventsFound = totalEventsFound;
        applicationTimelineModel.jobOffer = jobOffer;
        // The ArrayList copy constructor needs a non-null collection, so this throws
        // NullPointerException if events was never set.
        applicationTimelineModel.events = new ArrayList<>(events);

        return applicationTimelineModel;
    }
}
