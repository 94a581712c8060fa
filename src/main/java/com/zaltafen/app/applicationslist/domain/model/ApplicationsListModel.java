/*
 * Holds one job application for the list view: offer details plus up to seven optional events, one
 * slot per kind. getStatusHistory gathers the non-null events and sorts them newest first.
 * getLastEvent, getLastEventDate and getLastStatus all derive from that sorted list, which is
 * rebuilt on each call. The event slots are filled through setters, so the derived methods reflect
 * whatever has been set at call time.
 */
package com.zaltafen.app.applicationslist.domain.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ApplicationsListModel {

    // Application
    private String applicationId;
    private String offerId;
    private String title;
    private String company;
    private String city;
    private Date applicationDate;
    /**
     * Stored independently through its setter; unlike getLastEventDate, it is not computed from
     * the events.
     */
    private Date lastApplicationEventUpdate;

    // List of Application Events
    private ApplicationsListEventModel cvReadEvent;
    /**
     * Each slot holds at most one event, so setting a second event of the same kind replaces the
     * first.
     */
    private ApplicationsListEventModel cvReceivedEvent;
    private ApplicationsListEventModel rejectedEvent;
    private ApplicationsListEventModel offerRemovedEvent;
    private ApplicationsListEventModel processClosedEvent;
    private ApplicationsListEventModel inProcessEvent;
    private ApplicationsListEventModel offerRemovedForDiscardedEvent;

    public ApplicationsListModel() {
    }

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

    public Date getApplicationDate() {
        return applicationDate;
    }

    public void setApplicationDate(Date applicationDate) {
        this.applicationDate = applicationDate;
    }

    /**
     * Takes the newest event's date. With no event set the history is empty and get(0) throws
     * IndexOutOfBoundsException, so at least one event slot must be filled first.
     */
    public Date getLastEventDate() {
        return getStatusHistory().get(0).getDate();
    }

    /**
     * Has the same precondition as getLastEventDate: an empty history makes get(0) throw.
     */
    public ApplicationsListEventModel getLastEvent() {
        return getStatusHistory().get(0);
    }

    public ApplicationsListEventModel getOfferRemovedEvent() {
        return offerRemovedEvent;
    }

    public void setOfferRemovedEvent(ApplicationsListEventModel offerRemovedEvent) {
        this.offerRemovedEvent = offerRemovedEvent;
    }

    public ApplicationsListEventModel getProcessClosedEvent() {
        return processClosedEvent;
    }

    public void setProcessClosedEvent(ApplicationsListEventModel processClosedEvent) {
        this.processClosedEvent = processClosedEvent;
    }

    public ApplicationsListEventModel getInProcessEvent() {
        return inProcessEvent;
    }

    public void setInProcessEvent(ApplicationsListEventModel inProcessEvent) {
        this.inProcessEvent = inProcessEvent;
    }

    public ApplicationsListEventModel getCvReadEvent() {
        return cvReadEvent;
    }

    public void setCvReadEvent(ApplicationsListEventModel cvReadEvent) {
        this.cvReadEvent = cvReadEvent;
    }

    public ApplicationsListEventModel getCvReceivedEvent() {
        return cvReceivedEvent;
    }

    public void setCvReceivedEvent(ApplicationsListEventModel cvReceivedEvent) {
        this.cvReceivedEvent = cvReceivedEvent;
    }

    public ApplicationsListEventModel getRejectedEvent() {
        return rejectedEvent;
    }

    public void setRejectedEvent(ApplicationsListEventModel rejectedEvent) {
        this.rejectedEvent = rejectedEvent;
    }

    public ApplicationsListEventModel getOfferRemovedForDiscardedEvent() {
        return offerRemovedForDiscardedEvent;
    }

    public void setOfferRemovedForDiscardedEvent(ApplicationsListEventModel offerRemovedForDiscardedEvent) {
        this.offerRemovedForDiscardedEvent = offerRemovedForDiscardedEvent;
    }

    public Date getLastApplicationEventUpdate() {
        return lastApplicationEventUpdate;
    }

    public void setLastApplicationEventUpdate(Date lastApplicationEventUpdate) {
        this.lastApplicationEventUpdate = lastApplicationEventUpdate;
    }

    public List<ApplicationsListEventModel> getStatusHistory() {
        // Slots are added in a fixed order, and because Collections.sort is stable, that order
        // decides ties; a cvRead event and a cvReceived event with the same date come out cvRead
        // first.
        List<ApplicationsListEventModel> statusHistory = new ArrayList<>(6);

        if (getCvReadEvent() != null) {
            statusHistory.add(getCvReadEvent());
        }

        if (getCvReceivedEvent() != null) {
            statusHistory.add(getCvReceivedEvent());
        }

        if (getInProcessEvent() != null) {
            statusHistory.add(getInProcessEvent());
        }

        if (getOfferRemovedEvent() != null) {
            statusHistory.add(getOfferRemovedEvent());
        }

        if (getProcessClosedEvent() != null) {
            statusHistory.add(getProcessClosedEvent());
        }

        if (getRejectedEvent() != null) {
            statusHistory.add(getRejectedEvent());
        }

        if (getOfferRemovedForDiscardedEvent() != null) {
            statusHistory.add(getOfferRemovedForDiscardedEvent());
        }

        // Most recent event first
        Collections.sort(statusHistory, new Comparator<ApplicationsListEventModel>() {
            @Override
            public int compare(ApplicationsListEventModel first, ApplicationsListEventModel second) {
                // Comparing second against first reverses the natural date order, giving
                // descending dates. Every collected event needs a non-null date, or compareTo
                // throws NullPointerException.
                return second.getDate().compareTo(first.getDate());
            }
        });

        return statusHistory;
    }

    public ApplicationStatus getLastStatus() {
        // Walks from newest to oldest and returns the first status shown in the list, skipping
        // hidden ones. For example, with OFFER_REMOVED newest and CV_READ older, the result is
        // CV_READ because OFFER_REMOVED is hidden from the list.
        for (ApplicationsListEventModel evt : getStatusHistory()) {
            if (evt.getStatus().isShowInApplicationsList()) {
                return evt.getStatus();
            }
        }
        // Reached when no events are set or none has a list-visible status, so callers must handle
        // null.
        return null;
    }
}
