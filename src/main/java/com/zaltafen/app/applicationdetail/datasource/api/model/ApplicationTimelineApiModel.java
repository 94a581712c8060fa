/*
 * Wraps the detail response: the application itself plus its timeline events.
 * ObtainApplicationDetailDataSourceFromApi hands this whole object to ApplicationTimelineMapper in
 * one call.
 */
package com.zaltafen.app.applicationdetail.datasource.api.model;

public class ApplicationTimelineApiModel {
    private ApplicationApiModel application;
    private TimelineEventsApiModel events;

    public ApplicationApiModel getApplication() {
        return application;
    }

    public void setApplication(ApplicationApiModel application) {
        this.application = application;
    }

    public TimelineEventsApiModel getEvents() {
        return events;
    }

    public void setEvents(TimelineEventsApiModel events) {
        this.events = events;
    }
}
