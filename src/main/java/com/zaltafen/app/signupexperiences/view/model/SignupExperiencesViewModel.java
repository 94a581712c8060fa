package com.zaltafen.app.signupexperiences.view.model;


/**
 * The signup experience form filled from an experience of the CV.
 */
public class SignupExperiencesViewModel {

    /**
     * A Long here, while the signup experience models hold the id as a String. A conversion is
     * needed between them.
     */
    private Long id;

    private String jobTitle;

    private String company;

    /**
     * Primitive, so it is false unless set.
     */
    private boolean currentlyWorking;

    /**
     * Boxed Integers, so null means nothing selected yet. This class checks no range on months or
     * years.
     */
    private Integer selectedStartMonth;

    private Integer selectedStartYear;

    /**
     * The end month and year can be null, for example while currentlyWorking is true. Nothing here
     * ties them to that flag.
     */
    private Integer selectedEndMonth;

    private Integer selectedEndYear;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public boolean isCurrentlyWorking() {
        return currentlyWorking;
    }

    public void setCurrentlyWorking(boolean currentlyWorking) {
        this.currentlyWorking = currentlyWorking;
    }

    public Integer getSelectedStartMonth() {
        return selectedStartMonth;
    }

    public void setSelectedStartMonth(Integer selectedStartMonth) {
        this.selectedStartMonth = selectedStartMonth;
    }

    public Integer getSelectedStartYear() {
        return selectedStartYear;
    }

    public void setSelectedStartYear(Integer selectedStartYear) {
        this.selectedStartYear = selectedStartYear;
    }

    public Integer getSelectedEndMonth() {
        return selectedEndMonth;
    }

    public void setSelectedEndMonth(Integer selectedEndMonth) {
        this.selectedEndMonth = selectedEndMonth;
    }

    public Integer getSelectedEndYear() {
        return selectedEndYear;
    }

    public void setSelectedEndYear(Integer selectedEndYear) {
        this.selectedEndYear = selectedEndYear;
    }
}
