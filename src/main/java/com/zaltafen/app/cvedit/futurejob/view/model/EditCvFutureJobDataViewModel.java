/*
 * Holds the future-job form state as plain mutable fields with getters and setters, and defines
 * value equality over all seventeen fields. Most values are strings. Contract types, subcategories
 * and destinations are lists, and subcategorySelectedKeys maps each string key to a list of
 * strings. Two instances compare equal and hash alike when every field matches, with two nulls
 * counting as a match. Getters hand back the stored references and setters store the argument as
 * given, so callers that share a list or map also share its later changes.
 */
package com.zaltafen.app.cvedit.futurejob.view.model;

import java.util.HashMap;
import java.util.List;

/**
 * Nothing is validated or defaulted. Every field starts null, including working, so two fresh
 * instances are equal and each hashes to 0.
 */
public class EditCvFutureJobDataViewModel {

    private String employmentStatus;
    private String motivationToChange;
    private String futureJobGoals;
    private String lastJobSearch;
    private String lastJobSearchDetails;
    private String preferredPosition;
    /**
     * A string key maps to a list of selected keys. Map equality ignores insertion order, but each
     * value list is compared in order.
     */
    private HashMap<String, List<String>> subcategorySelectedKeys;
    /**
     * Compared with List.equals, so the same items in a different order make two models unequal.
     */
    private List<String> subcategories;
    private List<String> contractTypes;
    private String workDay;
    private String availabilityToChangeHomeAddress;
    private String availabilityToTravel;
    private List<String> preferredDestinations;
    private String salaryPeriod;
    private String salaryMin;
    private String preferredSalary;
    /**
     * Boxed so it can stay unset; null, false and true are three distinct values for equals.
     */
    private Boolean working;

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
     * of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // The cast cannot fail once the class check above has passed.
        EditCvFutureJobDataViewModel that = (EditCvFutureJobDataViewModel) o;

        // Every field that contributes to hashCode is compared here as well.
        if (working != null ? !working.equals(that.working) : that.working != null) return false;
        // Each check treats two nulls as equal and null against a value as unequal, so a null
        // field and an empty string differ.
        if (employmentStatus != null ? !employmentStatus.equals(that.employmentStatus) : that.employmentStatus != null)
            return false;
        if (motivationToChange != null ? !motivationToChange.equals(that.motivationToChange) : that.motivationToChange != null)
            return false;
        if (futureJobGoals != null ? !futureJobGoals.equals(that.futureJobGoals) : that.futureJobGoals != null)
            return false;
        if (lastJobSearch != null ? !lastJobSearch.equals(that.lastJobSearch) : that.lastJobSearch != null)
            return false;
        if (lastJobSearchDetails != null ? !lastJobSearchDetails.equals(that.lastJobSearchDetails) : that.lastJobSearchDetails != null)
            return false;
        if (preferredPosition != null ? !preferredPosition.equals(that.preferredPosition) : that.preferredPosition != null)
            return false;
        // HashMap.equals compares the key-to-value mappings, and each value list is then compared
        // element by element.
        if (subcategorySelectedKeys != null ? !subcategorySelectedKeys.equals(that.subcategorySelectedKeys) : that.subcategorySelectedKeys != null)
            return false;
        if (subcategories != null ? !subcategories.equals(that.subcategories) : that.subcategories != null)
            return false;
        if (contractTypes != null ? !contractTypes.equals(that.contractTypes) : that.contractTypes != null)
            return false;
        if (workDay != null ? !workDay.equals(that.workDay) : that.workDay != null) return false;
        if (availabilityToChangeHomeAddress != null ? !availabilityToChangeHomeAddress.equals(that.availabilityToChangeHomeAddress) : that.availabilityToChangeHomeAddress != null)
            return false;
        if (availabilityToTravel != null ? !availabilityToTravel.equals(that.availabilityToTravel) : that.availabilityToTravel != null)
            return false;
        if (preferredDestinations != null ? !preferredDestinations.equals(that.preferredDestinations) : that.preferredDestinations != null)
            return false;
        if (salaryPeriod != null ? !salaryPeriod.equals(that.salaryPeriod) : that.salaryPeriod != null)
            return false;
        if (salaryMin != null ? !salaryMin.equals(that.salaryMin) : that.salaryMin != null)
            return false;
        // This last field decides the result once every earlier field has matched.
        return preferredSalary != null ? preferredSalary.equals(that.preferredSalary) : that.preferredSalary == null;
    }

    /**
     * Folds the fields in the same order equals checks them, multiplying by 31 before adding each
     * field's hash. A null field adds 0, and int overflow simply wraps around.
     */
    @Override
    public int hashCode() {
        // Example: with every field null except preferredSalary = "a", each step yields 0 until
        // the last, so the result is 97, the hash of "a".
        int result = working != null ? working.hashCode() : 0;
        result = 31 * result + (employmentStatus != null ? employmentStatus.hashCode() : 0);
        result = 31 * result + (motivationToChange != null ? motivationToChange.hashCode() : 0);
        result = 31 * result + (futureJobGoals != null ? futureJobGoals.hashCode() : 0);
        result = 31 * result + (lastJobSearch != null ? lastJobSearch.hashCode() : 0);
        result = 31 * result + (lastJobSearchDetails != null ? lastJobSearchDetails.hashCode() : 0);
        result = 31 * result + (preferredPosition != null ? preferredPosition.hashCode() : 0);
        // Map and list hashes follow their contents, so editing one after the model is placed in a
        // hash-based collection changes its hash, and the collection can no longer find it.
        result = 31 * result + (subcategorySelectedKeys != null ? subcategorySelectedKeys.hashCode() : 0);
        result = 31 * result + (subcategories != null ? subcategories.hashCode() : 0);
        result = 31 * result + (contractTypes != null ? contractTypes.hashCode() : 0);
        result = 31 * result + (workDay != null ? workDay.hashCode() : 0);
        result = 31 * result + (availabilityToChangeHomeAddress != null ? availabilityToChangeHomeAddress.hashCode() : 0);
        result = 31 * result + (availabilityToTravel != null ? availabilityToTravel.hashCode() : 0);
        result = 31 * result + (preferredDestinations != null ? preferredDestinations.hashCode() : 0);
        result = 31 * result + (salaryPeriod != null ? salaryPeriod.hashCode() : 0);
        result = 31 * result + (salaryMin != null ? salaryMin.hashCode() : 0);
        result = 31 * result + (preferredSalary != null ? preferredSalary.hashCode() : 0);
        return result;
    }

    public String getEmploymentStatus() {
        return employmentStatus;
    }

    public void setEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

    public String getMotivationToChange() {
        return motivationToChange;
    }

    public void setMotivationToChange(String motivationToChange) {
        this.motivationToChange = motivationToChange;
    }

    public String getFutureJobGoals() {
        return futureJobGoals;
    }

    public void setFutureJobGoals(String futureJobGoals) {
        this.futureJobGoals = futureJobGoals;
    }

    public String getLastJobSearch() {
        return lastJobSearch;
    }

    public void setLastJobSearch(String lastJobSearch) {
        this.lastJobSearch = lastJobSearch;
    }

    public String getLastJobSearchDetails() {
        return lastJobSearchDetails;
    }

    public void setLastJobSearchDetails(String lastJobSearchDetails) {
        this.lastJobSearchDetails = lastJobSearchDetails;
    }

    public String getPreferredPosition() {
        return preferredPosition;
    }

    public void setPreferredPosition(String preferredPosition) {
        this.preferredPosition = preferredPosition;
    }

    /**
     * Returns the stored list itself; editing it edits this model.
     */
    public List<String> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<String> subcategories) {
        this.subcategories = subcategories;
    }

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

    /**
     * May return null, and unboxing that straight into a boolean throws NullPointerException.
     */
    public Boolean getWorking() {
        return working;
    }

    public void setWorking(Boolean working) {
        this.working = working;
    }

    /**
     * Returns the stored map itself, so changes made through it alter this model's equality and
     * hash.
     */
    public HashMap<String, List<String>> getSubcategorySelectedKeys() {
        return subcategorySelectedKeys;
    }

    /**
     * Keeps a reference to the caller's map rather than a copy.
     */
    public void setSubcategorySelectedKeys(HashMap<String, List<String>> subcategorySelectedKeys) {
        this.subcategorySelectedKeys = subcategorySelectedKeys;
    }
}
