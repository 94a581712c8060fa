/*
 * Holds the mapped detail of one application: identifying data, six optional per-status events,
 * status flags, the job offer and the list of timeline events. Every field is a plain property
 * with a getter and setter and no validation. ApplicationTimelineMapper fills them in one convert
 * call.
 */
package com.zaltafen.app.applicationdetail.domain.model;

import com.zaltafen.app.applications.domain.dto.ApplicationJobOfferModel;
import com.zaltafen.app.applicationslist.domain.model.ApplicationsListEventModel;

import java.util.Date;
import java.util.List;

/**
 * Model that represents the application detail information.
 */
public class ApplicationTimelineModel {

    private boolean hasCoverLetter;
    private String cv;
    private String code;
    private Date date;
    /**
     * These six event fields stay null when the API response lacks the corresponding event, so
     * readers must null-check them.
     */
    private ApplicationsListEventModel InProcessEvent;
    private ApplicationsListEventModel cvReadEvent;
    private ApplicationsListEventModel offerRemovedEvent;
    private ApplicationsListEventModel processClosedEvent;
    private ApplicationsListEventModel cvReceivedEvent;
    private ApplicationsListEventModel cvExportedEvent;
    /**
     * Taken as-is from the API; nothing here derives it from events.
     */
    private int eventsReadPending;
    /**
     * These flags come from separate API fields than offerRemovedEvent and processClosedEvent, and
     * nothing here keeps a flag consistent with its event; for instance offerRemoved can be true
     * while offerRemovedEvent is null.
     */
    private boolean rejected;
    private boolean offerRemoved;
    private boolean processClosed;
    private ApplicationJobOfferModel jobOffer;
    /**
     * This count is reported by the API and is not the size of events. The mapper drops events
     * whose status cannot be resolved, so this value may be larger.
     */
    private int totalEventsFound;
    /**
     * The list is stored and returned by reference without copying, so changes made through
     * getEvents show up in this model.
     */
    private List<ApplicationsListEventModel> events;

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

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getEventsReadPending() {
        return eventsReadPending;
    }

    public void setEventsReadPending(int eventsReadPending) {
        this.eventsReadPending = eventsReadPending;
    }

    public ApplicationJobOfferModel getJobOffer() {
        return jobOffer;
    }

    public void setJobOffer(ApplicationJobOfferModel jobOffer) {
        this.jobOffer = jobOffer;
    }

    public ApplicationsListEventModel getInProcessEvent() {
        return InProcessEvent;
    }

    /**
     * Writes the capitalized InProcessEvent field; the parameter does not shadow it, so no this
     * qualifier is needed.
     */
    public void setInProcessEvent(ApplicationsListEventModel inProcessEvent) {
        InProcessEvent = inProcessEvent;
    }

    public ApplicationsListEventModel getCvReadEvent() {
        return cvReadEvent;
    }

    public void setCvReadEvent(ApplicationsListEventModel cvReadEvent) {
        this.cvReadEvent = cvReadEvent;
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

    public ApplicationsListEventModel getCvReceivedEvent() {
        return cvReceivedEvent;
    }

    public void setCvReceivedEvent(ApplicationsListEventModel cvReceivedEvent) {
        this.cvReceivedEvent = cvReceivedEvent;
    }

    public ApplicationsListEventModel getCvExportedEvent() {
        return cvExportedEvent;
    }

    public void setCvExportedEvent(ApplicationsListEventModel cvExportedEvent) {
        this.cvExportedEvent = cvExportedEvent;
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

    public int getTotalEventsFound() {
        return totalEventsFound;
    }

    public void setTotalEventsFound(int totalEventsFound) {
        this.totalEventsFound = totalEventsFound;
    }

    public List<ApplicationsListEventModel> getEvents() {
        return events;
    }

    public void setEvents(List<ApplicationsListEventModel> events) {
        this.events = events;
    }

}
