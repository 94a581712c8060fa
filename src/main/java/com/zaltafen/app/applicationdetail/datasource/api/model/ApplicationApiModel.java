/*
 * Holds one application as received from the API: identifiers and raw strings, a cover-letter
 * flag, a pending-read count, the job offer, and up to six status events. The flags rejected,
 * offerRemoved and processClosed are stored beside the event objects, and nothing here keeps the
 * two in step. Every field left unset keeps its Java default: null for objects, false for flags
 * and 0 for the count.
 */
package com.zaltafen.app.applicationdetail.datasource.api.model;

import com.zaltafen.app.applications.datasource.detail.api.model.ApplicationJobOfferApiModel;
import com.zaltafen.app.applicationslist.datasource.api.model.ApplicationsListEventApiModel;

/**
 * Représente une candidature
 */
public class ApplicationApiModel {
    private String cv;
    private String code;
    /**
     * Kept as the raw string from the API; no parsing or format check happens here.
     */
    private String date;
    private boolean hasCoverLetter;
    /**
     * The event fields reuse the applications-list event type, so a change to that model also
     * reaches this class.
     */
    private ApplicationsListEventApiModel InProcessEvent;
    private ApplicationsListEventApiModel cvReadEvent;
    private ApplicationsListEventApiModel offerRemovedEvent;
    private ApplicationsListEventApiModel processClosedEvent;
    /**
     * Plain int that is 0 when unset; no bound is enforced, so a negative value passes through
     * unchanged.
     */
    private int eventsReadPending;
    private ApplicationJobOfferApiModel jobOffer;
    private ApplicationsListEventApiModel cvReceivedEvent;
    private ApplicationsListEventApiModel cvExportedEvent;
    /**
     * These three flags are independent of the event fields above; for example, offerRemoved can
     * be true while offerRemovedEvent stays null.
     */
    private boolean rejected;
    private boolean offerRemoved;
    private boolean processClosed;

    /**
     * The getter takes the JavaBean is-prefix on the boolean field hasCoverLetter, which gives the
     * name isHasCoverLetter.
     */
    public boolean isHasCoverLetter() {
        return hasCoverLetter;
    }

    public void setHasCoverLetter(boolean hasCoverLetter) {
        this.hasCoverLetter = hasCoverLetter;
    }

    public String getCv() {
        return cv;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getEventsReadPending() {
        return eventsReadPending;
    }

    public void setEventsReadPending(int eventsReadPending) {
        this.eventsReadPending = eventsReadPending;
    }

    public ApplicationJobOfferApiModel getJobOffer() {
        return jobOffer;
    }

    public void setJobOffer(ApplicationJobOfferApiModel jobOffer) {
        this.jobOffer = jobOffer;
    }

    public ApplicationsListEventApiModel getInProcessEvent() {
        return InProcessEvent;
    }

    /**
     * The field is written without this. because its capitalised name differs from the parameter
     * inProcessEvent; renaming the field to match would need this. added, or the line would assign
     * the parameter to itself.
     */
    public void setInProcessEvent(ApplicationsListEventApiModel inProcessEvent) {
        InProcessEvent = inProcessEvent;
    }

    public ApplicationsListEventApiModel getCvReadEvent() {
        return cvReadEvent;
    }

    public void setCvReadEvent(ApplicationsListEventApiModel cvReadEvent) {
        this.cvReadEvent = cvReadEvent;
    }

    public ApplicationsListEventApiModel getOfferRemovedEvent() {
        return offerRemovedEvent;
    }

    public void setOfferRemovedEvent(ApplicationsListEventApiModel offerRemovedEvent) {
        this.offerRemovedEvent = offerRemovedEvent;
    }

    public ApplicationsListEventApiModel getProcessClosedEvent() {
        return processClosedEvent;
    }

    public void setProcessClosedEvent(ApplicationsListEventApiModel processClosedEvent) {
        this.processClosedEvent = processClosedEvent;
    }

    public ApplicationsListEventApiModel getCvReceivedEvent() {
        return cvReceivedEvent;
    }

    public void setCvReceivedEvent(ApplicationsListEventApiModel cvReceivedEvent) {
        this.cvReceivedEvent = cvReceivedEvent;
    }

    public boolean isRejected() {
        return rejected;
    }

    public void setRejected(boolean rejected) {
        this.rejected = rejected;
    }

    public boolean isOfferRemoved() {
        return offerRemoved;
    }

    public void setOfferRemoved(boolean offerRemoved) {
        this.offerRemoved = offerRemoved;
    }

    public boolean isProcessClosed() {
        return processClosed;
    }

    public void setProcessClosed(boolean processClosed) {
        this.processClosed = processClosed;
    }

    public ApplicationsListEventApiModel getCvExportedEvent() {
        return cvExportedEvent;
    }

    public void setCvExportedEvent(ApplicationsListEventApiModel cvExportedEvent) {
        this.cvExportedEvent = cvExportedEvent;
    }
}
