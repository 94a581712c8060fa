package com.zaltafen.app.signupexperiences.domain.model;

import java.util.Date;

/**
 * The last experience the candidate gives at signup (id "-1" for a new one), and whether an alert for that job is wanted.
 */
public class SignupExperiencesModel {

    private String id;

    private String job;

    private String company;

    /**
     * Nullable, and never defaulted here.
     */
    private Date startingDate;

    private Date finishingDate;

    /**
     * A boxed Boolean, so it can be null, meaning unknown. alertCreationRequested cannot be null.
     */
    private Boolean onCourse;

    /**
     * Primitive, so it is false unless set.
     */
    private boolean alertCreationRequested;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public Date getStartingDate() {
        return startingDate;
    }

    public void setStartingDate(Date startingDate) {
        this.startingDate = startingDate;
    }

    public Date getFinishingDate() {
        return finishingDate;
    }

    public void setFinishingDate(Date finishingDate) {
        this.finishingDate = finishingDate;
    }

    public Boolean getOnCourse() {
        return onCourse;
    }

    public void setOnCourse(Boolean onCourse) {
        this.onCourse = onCourse;
    }

    public boolean isAlertCreationRequested() {
        return alertCreationRequested;
    }

    public void setAlertCreationRequested(boolean alertCreationRequested) {
        this.alertCreationRequested = alertCreationRequested;
    }
}
