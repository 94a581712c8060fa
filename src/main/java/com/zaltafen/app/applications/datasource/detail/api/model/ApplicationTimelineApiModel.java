/*
 * Top-level timeline response: Gson fills the application object and the wrapped page of events
 * from their matching keys, and both are exposed read-only.
 */
package com.zaltafen.app.applications.datasource.detail.api.model;

import com.google.gson.annotations.SerializedName;

public class ApplicationTimelineApiModel {

    @SerializedName("application")
    private ApplicationApiModel application;

    @SerializedName("events")
    private TimelineEventsApiModel events;

    public ApplicationApiModel getApplication() {
        return application;
    }

    public TimelineEventsApiModel getEvents() {
        return events;
    }
}
