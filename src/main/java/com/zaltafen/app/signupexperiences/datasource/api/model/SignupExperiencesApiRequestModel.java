package com.zaltafen.app.signupexperiences.datasource.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the request that saves the last experience given at signup.
 */
public class SignupExperiencesApiRequestModel {

    /**
     * The id is sent as text. A new experience is marked by its id, not by a separate flag.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("job")
    private String job;

    @SerializedName("company")
    private String company;

    /**
     * Dates are sent as text. Whoever builds the request picks the format.
     */
    @SerializedName("startingDate")
    private String startingDate;

    @SerializedName("finishingDate")
    private String finishingDate;

    /**
     * A string, in the same form as onCourse in the response.
     */
    @SerializedName("onCourse")
    private String onCourse;

    public void setId(String id) {
        this.id = id;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setStartingDate(String startingDate) {
        this.startingDate = startingDate;
    }

    public void setFinishingDate(String finishingDate) {
        this.finishingDate = finishingDate;
    }

    public void setOnCourse(String onCourse) {
        this.onCourse = onCourse;
    }
}
