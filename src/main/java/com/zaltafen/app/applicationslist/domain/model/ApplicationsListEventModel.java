/*
 * Holds one status change of an application. Its status and date come through the constructor,
 * while the description, the initializer and finisher flags, and the rejection reasons are set
 * afterwards through setters and stay null or false until then.
 */
package com.zaltafen.app.applicationslist.domain.model;

import java.util.Date;
import java.util.List;

public class ApplicationsListEventModel {
    /**
     * Must be non-null before ApplicationsListModel.getStatusHistory sorts the event, because that
     * sort compares dates and would throw on a null one.
     */
    private Date date;
    private String description;
    private boolean initializer;
    private boolean finisher;
    private List<String> rejectedReasons;
    private ApplicationStatus status;

    public ApplicationsListEventModel(ApplicationStatus status, Date date) {
        this.status = status;
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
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

    public ApplicationStatus getStatus() {
        return status;
    }

    public void setStatus(ApplicationStatus status) {
        this.status = status;
    }
}
