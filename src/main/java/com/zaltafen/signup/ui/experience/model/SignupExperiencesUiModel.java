/*
 * Holds the values entered for one work-experience entry during signup: company, job title, a list
 * of job title ids, start and end month/year selections, a currently-working flag and an alert
 * preference. Every field is read and written through a plain getter and setter pair, with no
 * validation or derived values, so any checks fall to the callers that fill or read it.
 */
package com.zaltafen.signup.ui.experience.model;

import java.util.List;

public class SignupExperiencesUiModel {

    private String company;
    private boolean currentlyWorking;
    /**
     * Boxed, so it stays null until setId is called.
     */
    private Long id;
    private String jobTitle;
    /**
     * The four date selections use Integer rather than int so that null can mean nothing has been
     * picked yet; callers must check for null before unboxing, or a NullPointerException follows.
     */
    private Integer selectedEndMonth = null;
    private Integer selectedEndYear = null;
    private Integer selectedStartMonth = null;
    private Integer selectedStartYear = null;
    private boolean userWantsCreateAlert;
    private List<String> jobTitleIds;


    public String getCompany() {
        return company;
    }

    public void setCompany(final String company) {
        this.company = company;
    }

    public boolean isCurrentlyWorking() {
        return currentlyWorking;
    }

    public void setCurrentlyWorking(final boolean currentlyWorking) {
        this.currentlyWorking = currentlyWorking;
    }

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(final String jobTitle) {
        this.jobTitle = jobTitle;
    }

    /**
     * Returns null while no end month has been set, and the same holds for the other three date
     * getters.
     */
    public Integer getSelectedEndMonth() {
        return selectedEndMonth;
    }

    public void setSelectedEndMonth(final Integer selectedEndMonth) {
        this.selectedEndMonth = selectedEndMonth;
    }

    public Integer getSelectedEndYear() {
        return selectedEndYear;
    }

    public void setSelectedEndYear(final Integer selectedEndYear) {
        this.selectedEndYear = selectedEndYear;
    }

    public Integer getSelectedStartMonth() {
        return selectedStartMonth;
    }

    public void setSelectedStartMonth(final Integer selectedStartMonth) {
        this.selectedStartMonth = selectedStartMonth;
    }

    public Integer getSelectedStartYear() {
        return selectedStartYear;
    }

    public void setSelectedStartYear(final Integer selectedStartYear) {
        this.selectedStartYear = selectedStartYear;
    }

    public boolean isUserWantsCreateAlert() {
        return userWantsCreateAlert;
    }

    public void setUserWantsCreateAlert(boolean userWantsCreateAlert) {
        this.userWantsCreateAlert = userWantsCreateAlert;
    }

    /**
     * Returns the very list passed to setJobTitleIds, so changes made through it are seen by this
     * model; it is null until set.
     */
    public List<String> getJobTitleIds() {
        return jobTitleIds;
    }

    public void setJobTitleIds(List<String> jobTitleIds) {
        this.jobTitleIds = jobTitleIds;
    }
}
