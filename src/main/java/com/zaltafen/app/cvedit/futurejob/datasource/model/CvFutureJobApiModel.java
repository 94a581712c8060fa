/*
 * Wire-format model of a CV's future-job preferences, read and written by Gson: each
 * SerializedName gives the JSON key, so a Java field can be renamed freely, but changing an
 * annotation changes what is sent and what is read back. The data source converts it to and from
 * the domain model through the mapper, and the REST wrapper passes it as request body and returns
 * it as response.
 */
package com.zaltafen.app.cvedit.futurejob.datasource.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CvFutureJobApiModel {

    /**
     * Boxed Boolean so an absent or null JSON value stays null instead of defaulting to false.
     */
    @SerializedName("working")
    private Boolean working;

    @SerializedName("employmentStatus")
    private String employmentStatus;

    @SerializedName("preferredPosition")
    private String preferredPosition;

    /**
     * Gson leaves list fields null when their key is missing, so readers need a null check before
     * iterating.
     */
    @SerializedName("contractTypes")
    private List<String> contractTypes;

    @SerializedName("workDay")
    private String workDay;

    @SerializedName("availabilityToChangeHomeAddress")
    private String availabilityToChangeHomeAddress;

    @SerializedName("availabilityToTravel")
    private String availabilityToTravel;

    @SerializedName("preferredDestinations")
    private List<String> preferredDestinations;

    @SerializedName("salaryPeriod")
    private String salaryPeriod;

    /**
     * Salary amounts travel as text rather than numbers, so any numeric comparison must parse them
     * first.
     */
    @SerializedName("salaryMin")
    private String salaryMin;

    @SerializedName("preferredSalary")
    private String preferredSalary;

    public Boolean getWorking() {
        return working;
    }

    public void setWorking(final Boolean working) {
        this.working = working;
    }

    public String getEmploymentStatus() {
        return employmentStatus;
    }

    public void setEmploymentStatus(final String employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

    public String getPreferredPosition() {
        return preferredPosition;
    }

    public void setPreferredPosition(final String preferredPosition) {
        this.preferredPosition = preferredPosition;
    }

    public List<String> getContractTypes() {
        return contractTypes;
    }

    /**
     * Stores the given list reference itself, so later changes to that list are visible through
     * this model.
     */
    public void setContractTypes(final List<String> contractTypes) {
        this.contractTypes = contractTypes;
    }

    public String getWorkDay() {
        return workDay;
    }

    public void setWorkDay(final String workDay) {
        this.workDay = workDay;
    }

    public String getAvailabilityToChangeHomeAddress() {
        return availabilityToChangeHomeAddress;
    }

    public void setAvailabilityToChangeHomeAddress(final String availabilityToChangeHomeAddress) {
        this.availabilityToChangeHomeAddress = availabilityToChangeHomeAddress;
    }

    public String getAvailabilityToTravel() {
        return availabilityToTravel;
    }

    public void setAvailabilityToTravel(final String availabilityToTravel) {
        this.availabilityToTravel = availabilityToTravel;
    }

    public List<String> getPreferredDestinations() {
        return preferredDestinations;
    }

    public void setPreferredDestinations(final List<String> preferredDestinations) {
        this.preferredDestinations = preferredDestinations;
    }

    public String getSalaryPeriod() {
        return salaryPeriod;
    }

    public void setSalaryPeriod(final String salaryPeriod) {
        this.salaryPeriod = salaryPeriod;
    }

    public String getSalaryMin() {
        return salaryMin;
    }

    public void setSalaryMin(final String salaryMin) {
        this.salaryMin = salaryMin;
    }

    public String getPreferredSalary() {
        return preferredSalary;
    }

    public void setPreferredSalary(final String preferredSalary) {
        this.preferredSalary = preferredSalary;
    }
}
