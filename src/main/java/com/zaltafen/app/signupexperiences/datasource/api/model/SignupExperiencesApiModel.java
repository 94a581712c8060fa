package com.zaltafen.app.signupexperiences.datasource.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The experience saved at signup as the server returns it; dates as text, onCourse as "true"/"false".
 */
public class SignupExperiencesApiModel {

    /**
     * Fields the response omits stay null.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("job")
    private String job;

    @SerializedName("company")
    private String company;

    /**
     * Dates are kept as raw text. This class does no parsing.
     */
    @SerializedName("startingDate")
    private String startingDate;

    @SerializedName("finishingDate")
    private String finishingDate;

    /**
     * A string, not a boolean. Callers must compare the text to get a flag.
     */
    @SerializedName("onCourse")
    private String onCourse;

    public String getId() {
        return id;
    }

    public String getJob() {
        return job;
    }

    public String getCompany() {
        return company;
    }

    public String getStartingDate() {
        return startingDate;
    }

    public String getFinishingDate() {
        return finishingDate;
    }

    public String getOnCourse() {
        return onCourse;
    }
}
