/*
 * Gson model of a single event in an application's history, carrying a date string, a description,
 * start and end markers, and any rejection reasons.
 */
package com.zaltafen.app.applications.datasource.list.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApplicationsListEventApiModel {

    @SerializedName("initializer")
    private boolean initializer;
    @SerializedName("finisher")
    private boolean finisher;
    /**
     * Kept as text. The mapper parses it with the pattern from the shared date format, so a value
     * in another format fails there.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("description")
    private String description;
    @SerializedName("rejectedReasons")
    private List<String> rejectedReasons;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public boolean isInitializer() {
        return initializer;
    }

    public boolean isFinisher() {
        return finisher;
    }

    public List<String> getRejectedReasons() {
        return rejectedReasons;
    }

}
