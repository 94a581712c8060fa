/*
 * Plain bean for one event of an application: its raw date and description, initializer and
 * finisher flags, and any rejection reasons. Values pass through the accessors unchanged.
 */
package com.zaltafen.app.applicationslist.datasource.api.model;

import java.util.List;

public class ApplicationsListEventApiModel {

    private String date;

    private String description;

    /**
     * Both flags default to false when never set.
     */
    private boolean initializer;

    private boolean finisher;

    /**
     * Null when never set; the getter returns the stored list itself, so changes made by a caller
     * also change this object.
     */
    private List<String> rejectedReasons;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isInitializer() {
        return initializer;
    }

    public void setInitializer(boolean initializer) {
        this.initializer = initializer;
    }

    public boolean isFinisher() {
        return finisher;
    }

    public void setFinisher(boolean finisher) {
        this.finisher = finisher;
    }

    public List<String> getRejectedReasons() {
        return rejectedReasons;
    }

    public void setRejectedReasons(List<String> rejectedReasons) {
        this.rejectedReasons = rejectedReasons;
    }
}
