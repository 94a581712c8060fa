/*
 * Gson model of one page of the applications list response, holding a total count and the
 * application entries. The mapper walks those entries in order.
 */
package com.zaltafen.app.applications.datasource.list.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApplicationsListApiModel {

    @SerializedName("totalFound")
    private int totalFound;
    @SerializedName("applications")
    private List<ApplicationsListApplicationsApiModel> applications;

    public List<ApplicationsListApplicationsApiModel> getApplications() {
        return applications;
    }

}
