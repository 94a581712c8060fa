/*
 * Gson model for the future-job section of a CV: motivation, goals, preferred position and
 * subcategories, contract types, availability, destinations and salary. Every field comes from the
 * JSON key named in its annotation and is read back only through getters.
 */
package com.zaltafen.app.cv.datasource.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CVFutureJobApiDataModel {

    @SerializedName("motivacion")
    private String motivacion;
    /**
     * Boxed Boolean, so an absent or null key stays null and callers must check before unboxing.
     */
    @SerializedName("trabajando")
    private Boolean trabajando;
    @SerializedName("motivationToChange")
    private String motivationToChange;
    @SerializedName("futureJobGoals")
    private String futureJobGoals;
    @SerializedName("lastJobSearch")
    private String lastJobSearch;
    @SerializedName("lastJobSearchDetails")
    private String lastJobSearchDetails;
    @SerializedName("preferredPosition")
    private String preferredPosition;
    /**
     * List fields stay null when the key is absent, so a missing selection differs from an empty
     * one.
     */
    @SerializedName("subcategories")
    private List<String> subcategories;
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
    /**
     * Salary values and yearsOfExperience are kept as the strings received, with no parsing or
     * range check here.
     */
    @SerializedName("salaryPeriod")
    private String salaryPeriod;
    @SerializedName("salaryMin")
    private String salaryMin;
    @SerializedName("preferredSalary")
    private String preferredSalary;
    @SerializedName("employmentStatus")
    private String employmentStatus;
    @SerializedName("yearsOfExperience")
    private String yearsOfExperience;

    public String getMotivacion() {
        return motivacion;
    }

    public Boolean getTrabajando() {
        return trabajando;
    }

    public String getMotivationToChange() {
        return motivationToChange;
    }

    public String getFutureJobGoals() {
        return futureJobGoals;
    }

    public String getLastJobSearch() {
        return lastJobSearch;
    }

    public String getLastJobSearchDetails() {
        return lastJobSearchDetails;
    }

    public String getPreferredPosition() {
        return preferredPosition;
    }

    /**
     * The lists are handed out directly, so caller changes affect this model.
     */
    public List<String> getSubcategories() {
        return subcategories;
    }

    public List<String> getContractTypes() {
        return contractTypes;
    }

    public String getWorkDay() {
        return workDay;
    }

    public String getAvailabilityToChangeHomeAddress() {
        return availabilityToChangeHomeAddress;
    }

    public String getAvailabilityToTravel() {
        return availabilityToTravel;
    }

    public List<String> getPreferredDestinations() {
        return preferredDestinations;
    }

    public String getSalaryPeriod() {
        return salaryPeriod;
    }

    public String getSalaryMin() {
        return salaryMin;
    }

    public String getPreferredSalary() {
        return preferredSalary;
    }

    public String getYearsOfExperience() {
        return yearsOfExperience;
    }
}
