/*
 * Plain bean for one application in the list response. It holds the raw date and code, three
 * status flags, a count of unread events, seven optional events and the job offer. Nothing is
 * parsed, derived or validated: each setter stores its argument and each getter returns the same
 * reference or value.
 */
package com.zaltafen.app.applicationslist.datasource.api.model;

public class ApplicationsListApplicationsApiModel {

    /**
     * Kept as the raw String from the response; no date parsing happens here.
     */
    private String date;

    private String code;

    /**
     * The three flags default to false when never set, so a missing value reads the same as an
     * explicit false.
     */
    private boolean rejected;

    private boolean processClosed;

    private boolean offerRemoved;

    /**
     * An int, so it reads 0 when never set and cannot tell "none pending" from "absent".
     */
    private int eventsReadPending;

    /**
     * The event fields are independent references and stay null when absent; nothing checks that
     * lastEvent is one of the named events below.
     */
    private ApplicationsListEventApiModel lastEvent;

    private ApplicationsListEventApiModel cvReceivedEvent;

    private ApplicationsListEventApiModel cvReadEvent;

    private ApplicationsListEventApiModel inProcessEvent;

    private ApplicationsListEventApiModel processClosedEvent;

    /**
     * Its getter and setter sit at the end of the class rather than next to the other event
     * accessors.
     */
    private ApplicationsListEventApiModel offerRemovedForDiscardedEvent;

    private ApplicationsListEventApiModel offerRemovedEvent;

    /**
     * Null when never set; callers must check it before reading offer details.
     */
    private ApplicationsListJobOfferApiModel jobOffer;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isRejected() {
        return rejected;
    }

    public void setRejected(boolean rejected) {
        this.rejected = rejected;
    }

    public boolean isProcessClosed() {
        return processClosed;
    }

    public void setProcessClosed(boolean processClosed) {
        this.processClosed = processClosed;
    }

    public boolean isOfferRemoved() {
        return offerRemoved;
    }

    public void setOfferRemoved(boolean offerRemoved) {
        this.offerRemoved = offerRemoved;
    }

    public int getEventsReadPending() {
        return eventsReadPending;
    }

    public void setEventsReadPending(int eventsReadPending) {
        this.eventsReadPending = eventsReadPending;
    }

    public ApplicationsListEventApiModel getLastEvent() {
        return lastEvent;
    }

    public void setLastEvent(ApplicationsListEventApiModel lastEvent) {
        this.lastEvent = lastEvent;
    }

    public ApplicationsListEventApiModel getCvReceivedEvent() {
        return cvReceivedEvent;
    }

    public void setCvReceivedEvent(ApplicationsListEventApiModel cvReceivedEvent) {
        this.cvReceivedEvent = cvReceivedEvent;
    }

    public ApplicationsListEventApiModel getCvReadEvent() {
        return cvReadEvent;
    }

    public void setCvReadEvent(ApplicationsListEventApiModel cvReadEvent) {
        this.cvReadEvent = cvReadEvent;
    }

    public ApplicationsListEventApiModel getInProcessEvent() {
        return inProcessEvent;
    }

    public void setInProcessEvent(ApplicationsListEventApiModel inProcessEvent) {
        this.inProcessEvent = inProcessEvent;
    }

    public ApplicationsListEventApiModel getProcessClosedEvent() {
        return processClosedEvent;
    }

    public void setProcessClosedEvent(ApplicationsListEventApiModel processClosedEvent) {
        this.processClosedEvent = processClosedEvent;
    }

    public ApplicationsListEventApiModel getOfferRemovedEvent() {
        return offerRemovedEvent;
    }

    public void setOfferRemovedEvent(ApplicationsListEventApiModel offerRemovedEvent) {
        this.offerRemovedEvent = offerRemovedEvent;
    }

    public ApplicationsListJobOfferApiModel getJobOffer() {
        return jobOffer;
    }

    /**
     * The parameter name differs from the field, but the value is stored as is.
     */
    public void setJobOffer(ApplicationsListJobOfferApiModel jobOfferApiModel) {
        this.jobOffer = jobOfferApiModel;
    }

    /**
     * Returns the same event object that was set, not a copy.
     */
    public ApplicationsListEventApiModel getOfferRemovedForDiscardedEvent() {
        return offerRemovedForDiscardedEvent;
    }

    public void setOfferRemovedForDiscardedEvent(ApplicationsListEventApiModel offerRemovedForDiscardedEvent) {
        this.offerRemovedForDiscardedEvent = offerRemovedForDiscardedEvent;
    }



}
