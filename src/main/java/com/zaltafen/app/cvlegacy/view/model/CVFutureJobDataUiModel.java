/*
 * Holds a candidate's future-job preferences as strings, plus a nullable working flag, which
 * callers set field by field and read back through getters. There is no validation or derived
 * state, so each value is whatever was last stored, and any field never set stays null.
 */
package com.zaltafen.app.cvlegacy.view.model;

public class CVFutureJobDataUiModel {

    /**
     * This is a boxed Boolean, so it has three states: null until setWorking is called, then true
     * or false. Unboxing a null result of isWorking into a boolean throws NullPointerException.
     */
    private Boolean working;

    private String employmentStatus;

    private String preferredPosition;

    private String contractTypes;

    private String workDay;

    private String availabilityToChangeHomeAddress;

    private String availabilityToTravel;

    private String preferredDestinations;

    private String salaryPeriod;

    /**
     * Kept as a String rather than a number, so no range or format check happens here; parsing and
     * formatting are left to whoever sets and reads it.
     */
    private String salaryMin;

    private String preferredSalary;

    public Boolean isWorking() {
        return working;
    }

    public void setWorking(Boolean working) {
        this.working = working;
    }

    public String getEmploymentStatus() {
        return employmentStatus;
    }

    public void setEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

    public String getPreferredPosition() {
        return preferredPosition;
    }

    public void setPreferredPosition(String preferredPosition) {
        this.preferredPosition = preferredPosition;
    }

    public void setContractTypes(String contractTypes) {
        this.contractTypes = contractTypes;
    }

    public void setWorkDay(String workDay) {
        this.workDay = workDay;
    }

    public String getAvailabilityToChangeHomeAddress() {
        return availabilityToChangeHomeAddress;
    }

    public void setAvailabilityToChangeHomeAddress(String availabilityToChangeHomeAddress) {
        this.availabilityToChangeHomeAddress = availabilityToChangeHomeAddress;
    }

    public String getAvailabilityToTravel() {
        return availabilityToTravel;
    }

    public void setAvailabilityToTravel(String availabilityToTravel) {
        this.availabilityToTravel = availabilityToTravel;
    }

    public String getPreferredDestinations() {
        return preferredDestinations;
    }

    public void setPreferredDestinations(String preferredDestinations) {
        this.preferredDestinations = preferredDestinations;
    }

    public void setSalaryPeriod(String salaryPeriod) {
        this.salaryPeriod = salaryPeriod;
    }

    public void setSalaryMin(String salaryMin) {
        this.salaryMin = salaryMin;
    }

    public void setPreferredSalary(String preferredSalary) {
        this.preferredSalary = preferredSalary;
    }
}
