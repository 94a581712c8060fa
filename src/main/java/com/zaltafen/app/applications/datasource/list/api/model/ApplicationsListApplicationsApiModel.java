/*
 * Gson model of one application in the list response. It pairs three boolean outcome flags with
 * optional event objects for each stage. The mapper reads the flags to decide which events to
 * convert. Rejection takes its date from lastEvent, while the other stage events are used only
 * when present. The progress stages are used only when no outcome flag is set.
 */
package com.zaltafen.app.applications.datasource.list.api.model;

import com.google.gson.annotations.SerializedName;

public class ApplicationsListApplicationsApiModel {

    /**
     * These flags, not the presence of the matching events, decide the outcome in the mapper. An
     * event for a set flag may still be null, and that outcome is then skipped. Rejection is the
     * exception: it always needs lastEvent.
     */
    @SerializedName("rejected")
    private boolean rejected;
    @SerializedName("processClosed")
    private boolean processClosed;
    @SerializedName("offerRemoved")
    private boolean offerRemoved;

    @SerializedName("lastEvent")
    private ApplicationsListEventApiModel lastEvent;
    @SerializedName("cvReceivedEvent")
    private ApplicationsListEventApiModel cvReceivedEvent;
    @SerializedName("cvReadEvent")
    private ApplicationsListEventApiModel cvReadEvent;
    @SerializedName("inProcessEvent")
    private ApplicationsListEventApiModel inProcessEvent;

    @SerializedName("processClosedEvent")
    private ApplicationsListEventApiModel processClosedEvent;
    @SerializedName("offerRemovedEvent")
    private ApplicationsListEventApiModel offerRemovedEvent;
    @SerializedName("notPreselectedCandidateEvent")
    private ApplicationsListEventApiModel notPreselectedCandidateEvent;

    @SerializedName("offerRemovedForDiscardedEvent")
    private ApplicationsListEventApiModel offerRemovedForDiscardedEvent;
    
    public boolean isRejected() {
        return rejected;
    }

    public boolean isProcessClosed() {
        return processClosed;
    }

    public boolean isOfferRemoved() {
        return offerRemoved;
    }

    public ApplicationsListEventApiModel getLastEvent() {
        return lastEvent;
    }

    public ApplicationsListEventApiModel getCvReceivedEvent() {
        return cvReceivedEvent;
    }

    public ApplicationsListEventApiModel getCvReadEvent() {
        return cvReadEvent;
    }

    public ApplicationsListEventApiModel getInProcessEvent() {
        return inProcessEvent;
    }

    public ApplicationsListEventApiModel getProcessClosedEvent() {
        return processClosedEvent;
    }

    public ApplicationsListEventApiModel getOfferRemovedEvent() {
        return offerRemovedEvent;
    }

    public ApplicationsListEventApiModel getNotPreselectedCandidateEvent() {
        return notPreselectedCandidateEvent;
    }

}
