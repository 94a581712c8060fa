/*
 * Holds the future-job form state as nullable values, with equals and hashCode over all eleven
 * fields. The controller compares a loaded copy against the current form with equals to decide
 * whether closing would discard changes. Accessors store and return values as given, with no
 * checks or copying.
 */
package com.zaltafen.app.cvedit.futurejob.view.model;

import java.util.List;

public class EditCvFutureJobDataUiModel {

    /**
     * Boolean rather than boolean, so "not set" (null) is a distinct state. equals treats null and
     * FALSE as different.
     */
    private Boolean working;
    private String employmentStatus;
    private String preferredPosition;
    /**
     * Compared with List.equals, which looks at order and contents. ["a","b"] and ["b","a"] are
     * unequal, and so are null and [], so a reorder or a null-to-empty swap counts as a change.
     */
    private List<String> contractTypes;
    private String workDay;
    private String availabilityToChangeHomeAddress;
    private String availabilityToTravel;
    private List<String> preferredDestinations;
    private String salaryPeriod;
    /**
     * Kept as a string, so equality is text equality: "1000" and "1000.0" are different values.
     */
    private String salaryMin;
    private String preferredSalary;

    /**
     * Null-safe comparison of every field: two nulls match, and a null against a value does not.
     * The getClass check means an instance of a subclass never equals an instance of this class.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EditCvFutureJobDataUiModel that = (EditCvFutureJobDataUiModel) o;

        if (working != null ? !working.equals(that.working) : that.working != null) return false;
        if (employmentStatus != null ? !employmentStatus.equals(that.employmentStatus)
                : that.employmentStatus != null)
            return false;
        if (preferredPosition != null ? !preferredPosition.equals(that.preferredPosition)
                : that.preferredPosition != null)
            return false;
        if (contractTypes != null ? !contractTypes.equals(that.contractTypes)
                : that.contractTypes != null)
            return false;
        if (workDay != null ? !workDay.equals(that.workDay) : that.workDay != null) return false;
        if (availabilityToChangeHomeAddress != null ? !availabilityToChangeHomeAddress.equals(
                that.availabilityToChangeHomeAddress) : that.availabilityToChangeHomeAddress != null)
            return false;
        if (availabilityToTravel != null ? !availabilityToTravel.equals(that.availabilityToTravel)
                : that.availabilityToTravel != null)
            return false;
        // The mapper may set this to an empty list for the baseline. A form that later sets it to
        // null compares as changed.
        if (preferredDestinations != null ? !preferredDestinations.equals(that.preferredDestinations)
                : that.preferredDestinations != null)
            return false;
        if (salaryPeriod != null ? !salaryPeriod.equals(that.salaryPeriod)
                : that.salaryPeriod != null)
            return false;
        if (salaryMin != null ? !salaryMin.equals(that.salaryMin) : that.salaryMin != null)
            return false;
        // The last field's comparison is returned directly, so the result is true only when every
        // earlier check passed.
        return preferredSalary != null ? preferredSalary.equals(that.preferredSalary)
                : that.preferredSalary == null;
    }

    /**
     * Built from the same eleven fields as equals, each null adding 0 before the multiply-by-31
     * step, so equal models hash alike. A model with every field null hashes to 0.
     */
    @Override public int hashCode() {
        int result = working != null ? working.hashCode() : 0;
        result = 31 * result + (employmentStatus != null ? employmentStatus.hashCode() : 0);
        result = 31 * result + (preferredPosition != null ? preferredPosition.hashCode() : 0);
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

    public String getPreferredPosition() {
        return preferredPosition;
    }

    public void setPreferredPosition(String preferredPosition) {
        this.preferredPosition = preferredPosition;
    }

    public List<String> getContractTypes() {
        return contractTypes;
    }

    /**
     * Stores the given list reference, so later changes to that list by the caller show up here
     * and in equals.
     */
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

    public Boolean getWorking() {
        return working;
    }

    /**
     * Accepts null, which equals and hashCode treat as "not set".
     */
    public void setWorking(Boolean working) {
        this.working = working;
    }
}
