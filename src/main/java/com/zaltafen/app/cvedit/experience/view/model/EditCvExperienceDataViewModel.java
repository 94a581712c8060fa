/*
 * Mutable state of the form for editing one CV experience entry. It holds each value twice where
 * dates are concerned: numeric month and year selections used for saving, and preformatted strings
 * used for display. Value equality and hashing cover every field. The no-salary setter has a side
 * effect: setting it to true wipes the three salary keys, so the order of setter calls matters.
 */
package com.zaltafen.app.cvedit.experience.view.model;

import java.util.List;

public class EditCvExperienceDataViewModel {

    /**
     * Compares every field. Primitive flags use `!=`, and object fields use a null-safe `equals`
     * in which two nulls count as equal. The `getClass` check means an instance of a subclass is
     * never equal to a plain instance, even with identical fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EditCvExperienceDataViewModel that = (EditCvExperienceDataViewModel) o;

        if (hideSalary != that.hideSalary) return false;
        if (visible != that.visible) return false;
        if (currentlyWorking != that.currentlyWorking) return false;
        if (noSalary != that.noSalary) return false;
        // The `Long` id is compared with `equals`, so two ids with the same value match even when
        // the boxed objects differ.
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (jobTitle != null ? !jobTitle.equals(that.jobTitle) : that.jobTitle != null) return false;
        if (selectedStartMonth != null ? !selectedStartMonth.equals(that.selectedStartMonth) : that.selectedStartMonth != null)
            return false;
        if (selectedStartYear != null ? !selectedStartYear.equals(that.selectedStartYear) : that.selectedStartYear != null)
            return false;
        if (selectedEndMonth != null ? !selectedEndMonth.equals(that.selectedEndMonth) : that.selectedEndMonth != null)
            return false;
        if (selectedEndYear != null ? !selectedEndYear.equals(that.selectedEndYear) : that.selectedEndYear != null)
            return false;
        if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null)
            return false;
        if (endDate != null ? !endDate.equals(that.endDate) : that.endDate != null) return false;
        if (levelSpinnerKey != null ? !levelSpinnerKey.equals(that.levelSpinnerKey) : that.levelSpinnerKey != null)
            return false;
        if (categorySpinnerKey != null ? !categorySpinnerKey.equals(that.categorySpinnerKey) : that.categorySpinnerKey != null)
            return false;
        // List fields compare element by element in order, so the same keys in a different order
        // make the objects unequal.
        if (subcategorySpinnerKeys != null ? !subcategorySpinnerKeys.equals(that.subcategorySpinnerKeys) : that.subcategorySpinnerKeys != null)
            return false;
        if (jobDescription != null ? !jobDescription.equals(that.jobDescription) : that.jobDescription != null)
            return false;
        if (skills != null ? !skills.equals(that.skills) : that.skills != null) return false;
        if (company != null ? !company.equals(that.company) : that.company != null) return false;
        if (industrySpinnerKey != null ? !industrySpinnerKey.equals(that.industrySpinnerKey) : that.industrySpinnerKey != null)
            return false;
        if (salaryPeriodSpinnerKey != null ? !salaryPeriodSpinnerKey.equals(that.salaryPeriodSpinnerKey) : that.salaryPeriodSpinnerKey != null)
            return false;
        if (salaryMinSpinnerKey != null ? !salaryMinSpinnerKey.equals(that.salaryMinSpinnerKey) : that.salaryMinSpinnerKey != null)
            return false;
        if (salaryMaxSpinnerKey != null ? !salaryMaxSpinnerKey.equals(that.salaryMaxSpinnerKey) : that.salaryMaxSpinnerKey != null)
            return false;
        if (staffInChargeKey != null ? !staffInChargeKey.equals(that.staffInChargeKey) : that.staffInChargeKey != null)
            return false;
        return managerLevelKey != null ? managerLevelKey.equals(that.managerLevelKey) : that.managerLevelKey == null;

    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (jobTitle != null ? jobTitle.hashCode() : 0);
        result = 31 * result + (selectedStartMonth != null ? selectedStartMonth.hashCode() : 0);
        result = 31 * result + (selectedStartYear != null ? selectedStartYear.hashCode() : 0);
        result = 31 * result + (selectedEndMonth != null ? selectedEndMonth.hashCode() : 0);
        result = 31 * result + (selectedEndYear != null ? selectedEndYear.hashCode() : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        result = 31 * result + (levelSpinnerKey != null ? levelSpinnerKey.hashCode() : 0);
        result = 31 * result + (categorySpinnerKey != null ? categorySpinnerKey.hashCode() : 0);
        result = 31 * result + (subcategorySpinnerKeys != null ? subcategorySpinnerKeys.hashCode() : 0);
        result = 31 * result + (jobDescription != null ? jobDescription.hashCode() : 0);
        result = 31 * result + (skills != null ? skills.hashCode() : 0);
        result = 31 * result + (company != null ? company.hashCode() : 0);
        result = 31 * result + (industrySpinnerKey != null ? industrySpinnerKey.hashCode() : 0);
        result = 31 * result + (salaryPeriodSpinnerKey != null ? salaryPeriodSpinnerKey.hashCode() : 0);
        result = 31 * result + (salaryMinSpinnerKey != null ? salaryMinSpinnerKey.hashCode() : 0);
        result = 31 * result + (salaryMaxSpinnerKey != null ? salaryMaxSpinnerKey.hashCode() : 0);
        result = 31 * result + (staffInChargeKey != null ? staffInChargeKey.hashCode() : 0);
        result = 31 * result + (managerLevelKey != null ? managerLevelKey.hashCode() : 0);
        // Each boolean adds 1 or 0. Example: with every other field null or false and only
        // `visible` true, the final steps give 31 × (31 × (31 × 0 + 0) + 1) + 0 = 31.
        result = 31 * result + (hideSalary ? 1 : 0);
        result = 31 * result + (visible ? 1 : 0);
        result = 31 * result + (currentlyWorking ? 1 : 0);
        result = 31 * result + (noSalary ? 1 : 0);
        return result;
    }

    //Campos del Modelo
    private Long id;

    //Calendario del Modelo
    private boolean currentlyWorking;
    /**
     * Starts as an empty string rather than null, as do `jobDescription` and `company`.
     */
    private String jobTitle = "";
    /**
     * The mapper fills the months from Joda's month of year, so they run from 1 to 12. They stay
     * null until a date is chosen, and a date is saved only when both its month and its year are
     * non-null.
     */
    private Integer selectedStartMonth = null;
    private Integer selectedStartYear = null;
    private Integer selectedEndMonth = null;
    private Integer selectedEndYear = null;

    //calendario Strings
    private String startDate;
    private String endDate;

    private String levelSpinnerKey;
    private String categorySpinnerKey;
    /**
     * The list setters store the reference they are given, and the getters return it directly.
     * Changes a caller makes to the list therefore show up in this object and in its hash.
     */
    private List<String> subcategorySpinnerKeys;
    private String jobDescription = "";
    private List<String> skills;
    private String company = "";
    private String industrySpinnerKey;

    private String staffInChargeKey;
    private String managerLevelKey;

    private String salaryPeriodSpinnerKey;
    private String salaryMinSpinnerKey;
    private String salaryMaxSpinnerKey;
    /**
     * When true, the salary keys are expected to be empty; `setNoSalary` enforces this at the
     * moment it is called.
     */
    private boolean noSalary;
    private boolean hideSalary;

    /**
     * Defaults to true, so a freshly built form is visible until told otherwise.
     */
    private boolean visible = true;

    public boolean isCurrentlyWorking() {
        return currentlyWorking;
    }

    public void setCurrentlyWorking(boolean currentlyWorking) {
        this.currentlyWorking = currentlyWorking;
    }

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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getLevelSpinnerKey() {
        return levelSpinnerKey;
    }

    public void setLevelSpinnerKey(String levelSpinnerKey) {
        this.levelSpinnerKey = levelSpinnerKey;
    }

    public String getCategorySpinnerKey() {
        return categorySpinnerKey;
    }

    public void setCategorySpinnerKey(String categorySpinnerKey) {
        this.categorySpinnerKey = categorySpinnerKey;
    }

    public List<String> getSubcategorySpinnerKeys() {
        return subcategorySpinnerKeys;
    }

    public void setSubcategorySpinnerKeys(List<String> subcategorySpinnerKeys) {
        this.subcategorySpinnerKeys = subcategorySpinnerKeys;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public List<String> getSkills() {
        return skills;
    }

    public void setSkills(List<String> skills) {
        this.skills = skills;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIndustrySpinnerKey() {
        return industrySpinnerKey;
    }

    public void setIndustrySpinnerKey(String industrySpinnerKey) {
        this.industrySpinnerKey = industrySpinnerKey;
    }

    public String getSalaryPeriodSpinnerKey() {
        return salaryPeriodSpinnerKey;
    }

    public void setSalaryPeriodSpinnerKey(String salaryPeriodSpinnerKey) {
        this.salaryPeriodSpinnerKey = salaryPeriodSpinnerKey;
    }

    public String getSalaryMinSpinnerKey() {
        return salaryMinSpinnerKey;
    }

    public void setSalaryMinSpinnerKey(String salaryMinSpinnerKey) {
        this.salaryMinSpinnerKey = salaryMinSpinnerKey;
    }

    public String getSalaryMaxSpinnerKey() {
        return salaryMaxSpinnerKey;
    }

    public void setSalaryMaxSpinnerKey(String salaryMaxSpinnerKey) {
        this.salaryMaxSpinnerKey = salaryMaxSpinnerKey;
    }

    public boolean isHideSalary() {
        return hideSalary;
    }

    public void setHideSalary(boolean hideSalary) {
        this.hideSalary = hideSalary;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getStaffInChargeKey() {
        return staffInChargeKey;
    }

    public void setStaffInChargeKey(String staffInChargeKey) {
        this.staffInChargeKey = staffInChargeKey;
    }

    public String getManagerLevelKey() {
        return managerLevelKey;
    }

    public void setManagerLevelKey(String managerLevelKey) {
        this.managerLevelKey = managerLevelKey;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean isNoSalary() {
        return noSalary;
    }

    /**
     * The argument is unboxed, so null throws `NullPointerException`. Only `true` clears the keys;
     * `false` leaves them as they were. Keys set after a `true` call are kept, so callers that
     * want them cleared must call this last.
     */
    public void setNoSalary(Boolean noSalary) {
        this.noSalary = noSalary;
        if (noSalary) {
            this.salaryPeriodSpinnerKey = null;
            this.salaryMinSpinnerKey = null;
            this.salaryMaxSpinnerKey = null;
        }
    }

}
