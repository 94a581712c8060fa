/*
 * Mutable holder for a CV's future-job preferences: work status, desired position, contract types,
 * workday, willingness to relocate or travel, destinations and salary expectations. The mapper
 * fills instances from the API model, the load callback hands them out, and the save use case
 * receives them back. No field is validated or defaulted here, so every getter returns null until
 * its setter runs.
 */
package com.zaltafen.app.cvedit.futurejob.domain.model;

import java.util.List;

public class EditCvFutureJobModel {

    /**
     * Wrapper Boolean rather than boolean, so it has three states: true, false and not set (null);
     * unboxing a null value into a boolean throws a NullPointerException.
     */
    private Boolean working;
    private String employmentStatus;
    private String preferredPosition;
    private List<String> contractTypes;
    private String workDay;
    private String availabilityToChangeHomeAddress;
    private String availabilityToTravel;
    private List<String> preferredDestinations;
    private String salaryPeriod;
    /**
     * Salary values are kept as strings, so no parsing or range check happens at this level.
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

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
     * model.
     */
    public List<String> getContractTypes() {
        return contractTypes;
    }

    public void setContractTypes(List<String> contractTypes) {
        this.contractTypes = contractTypes;
    }

    public String getWorkDay() {
        return workDay;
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

    public List<String> getPreferredDestinations() {
        return preferredDestinations;
    }

    public void setPreferredDestinations(List<String> preferredDestinations) {
        this.preferredDestinations = preferredDestinations;
    }

    public String getSalaryPeriod() {
        return salaryPeriod;
    }

    public void setSalaryPeriod(String salaryPeriod) {
        this.salaryPeriod = salaryPeriod;
    }

    public String getSalaryMin() {
        return salaryMin;
    }

    public void setSalaryMin(String salaryMin) {
        this.salaryMin = salaryMin;
    }

    public String getPreferredSalary() {
        return preferredSalary;
    }

    public void setPreferredSalary(String preferredSalary) {
        this.preferredSalary = preferredSalary;
    }
}
