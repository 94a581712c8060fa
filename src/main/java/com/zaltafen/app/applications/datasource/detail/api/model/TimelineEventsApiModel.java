/*
 * Wraps a list of timeline events together with a totalFound count, both read by Gson and exposed
 * read-only.
 */
package com.zaltafen.app.applications.datasource.detail.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimelineEventsApiModel {

    @SerializedName("events")
    private List<ApplicationEventApiModel> events;

    /**
     * Read from its own key, so it is not derived from the size of the events list.
     */
    @SerializedName("totalFound")
    private int totalFound;

    public List<ApplicationEventApiModel> getEvents() {
        return events;
    }

    public int getTotalFound() {
        return totalFound;
    }
}
