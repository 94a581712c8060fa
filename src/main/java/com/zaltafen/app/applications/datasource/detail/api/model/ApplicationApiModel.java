/*
 * Holds one application as Gson reads it from a JSON response: each field is filled from the key
 * named in its SerializedName annotation, and a key missing from the JSON leaves the field at its
 * Java default (null, 0 or false). The job offer is a nested object of its own model class, and
 * the event fields reuse the event model from the list package. Only the CV, code, date and job
 * offer have getters.
 */
package com.zaltafen.app.applications.datasource.detail.api.model;

import com.google.gson.annotations.SerializedName;
import com.zaltafen.app.applications.datasource.list.api.model.ApplicationsListEventApiModel;

public class ApplicationApiModel {

    @SerializedName("cv")
    private String cv;

    @SerializedName("code")
    private String code;

    /**
     * The date is kept as the raw string from the JSON and is not parsed here.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("jobOffer")
    private ApplicationJobOfferApiModel jobOffer;

    @SerializedName("eventsReadPending")
    private int eventsReadPending;

    // Info Events
    @SerializedName("cvReadEvent")
    private ApplicationsListEventApiModel cvReadEvent;

    @SerializedName("cvReceivedEvent")
    private ApplicationsListEventApiModel cvReceivedEvent;

    @SerializedName("cvExportedEvent")
    private ApplicationsListEventApiModel cvExportedEvent;

    /**
     * The JSON key starts with a capital letter while the field does not; Gson matches by the
     * annotation, so the key must keep this exact case.
     */
    @SerializedName("InProcessEvent")
    private ApplicationsListEventApiModel inProcessEvent;

    @SerializedName("processClosedEvent")
    private ApplicationsListEventApiModel processClosedEvent;

    @SerializedName("offerRemoved")
    private boolean offerRemoved;

    @SerializedName("rejected")
    private boolean rejected;

    @SerializedName("hasCoverLetter")
    private boolean hasCoverLetter;

    @SerializedName("offerRemovedEvent")
    private ApplicationsListEventApiModel offerRemovedEvent;

    @SerializedName("processClosed")
    private boolean processClosed;

    public String getCv() {
        return cv;
    }

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public ApplicationJobOfferApiModel getJobOffer() {
        return jobOffer;
    }
}
