/*
 * Holds one page of timeline events together with the total number of events found.
 */
package com.zaltafen.app.applicationdetail.datasource.api.model;

import java.util.List;

/**
 * Représente une liste d'evenements paginée
 */
public class TimelineEventsApiModel {
    private List<ApplicationEventApiModel> events;
    /**
     * Counts events across all pages, so it can exceed events.size(); nothing here checks the two
     * values against each other.
     */
    private int totalFound;

    public List<ApplicationEventApiModel> getEvents() {
        return events;
    }

    public void setEvents(List<ApplicationEventApiModel> events) {
        this.events = events;
    }

    public int getTotalFound() {
        return totalFound;
    }

    public void setTotalFound(int totalFound) {
        this.totalFound = totalFound;
    }
}
