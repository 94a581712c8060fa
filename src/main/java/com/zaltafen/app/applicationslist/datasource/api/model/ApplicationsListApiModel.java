/*
 * Response body of the applications list call: a total count and the list of applications. The
 * fields are public and also have getters and setters, so both paths read and write the same
 * values.
 */
package com.zaltafen.app.applicationslist.datasource.api.model;

import java.util.List;

public class ApplicationsListApiModel {

    /**
     * Stays 0 when absent; it is stored apart from applications and nothing here ties it to that
     * list's size.
     */
    public int totalFound;

    /**
     * Null when never set, so callers must check it before iterating.
     */
    public List<ApplicationsListApplicationsApiModel> applications;

    public int getTotalFound() {
        return totalFound;
    }

    public void setTotalFound(int totalFound) {
        this.totalFound = totalFound;
    }

    public List<ApplicationsListApplicationsApiModel> getApplications() {
        return applications;
    }

    public void setApplications(List<ApplicationsListApplicationsApiModel> applications) {
        this.applications = applications;
    }
}
