/*
 * Outgoing body for an education edit, with setters and no getters. Gson writes each field under
 * the JSON key given in its SerializedName annotation.
 */
package com.zaltafen.app.cvedit.education.datasource.api.model;

import com.google.gson.annotations.SerializedName;

public class CVEducationApiRequestModel {

    /**
     * Because the key is pinned by the annotation, renaming any field here leaves the JSON wire
     * format unchanged.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("educationLevelCode")
    private String educationLevelCode;

    @SerializedName("courseName")
    private String courseName;

    @SerializedName("courseCode")
    private String courseCode;

    /**
     * Dates travel as plain strings, so whoever fills this model must already have formatted them
     * the way the API expects.
     */
    @SerializedName("startingDate")
    private String startingDate;

    @SerializedName("finishingDate")
    private String finishingDate;

    /**
     * Wrapper types keep unset values as null, and Gson by default omits null fields from the
     * serialized JSON.
     */
    @SerializedName("stillEnrolled")
    private Boolean stillEnrolled;

    @SerializedName("institutionName")
    private String institutionName;

    @SerializedName("hideEducation")
    private Boolean hideEducation;

    public void setId(Long id) {
        this.id = id;
    }

    public void setEducationLevelCode(String educationLevelCode) {
        this.educationLevelCode = educationLevelCode;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public void setStartingDate(String startingDate) {
        this.startingDate = startingDate;
    }

    public void setFinishingDate(String finishingDate) {
        this.finishingDate = finishingDate;
    }

    public void setStillEnrolled(Boolean stillEnrolled) {
        this.stillEnrolled = stillEnrolled;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public void setHideEducation(Boolean hideEducation) {
        this.hideEducation = hideEducation;
    }
}
