/*
 * Mutable holder for the future-job section of a CV as the view layer shows it. Each stored value
 * is plain text except the working flag, and each getter returns exactly what its setter last
 * stored, with no validation, trimming or conversion in between. Callers fill it field by field,
 * so any subset of values may still be null when it is read.
 */
package com.zaltafen.app.cv.view.model;

public class CVFutureJobDataViewModel {

  /**
   * Wrapper Boolean, so it stays null until set, and a caller that unboxes isWorking() into a
   * primitive boolean before then gets a NullPointerException.
   */
  private Boolean working;

  private String employmentStatus;
  private String preferredPosition;
  /**
   * Held as one String, not a collection, so any splitting or joining of values happens outside
   * this class.
   */
  private String subcategories;
  private String availabilityToChangeHomeAddress;
  private String availabilityToTravel;
  private String preferredDestinations;
  public Boolean isWorking() {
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

  public String getSubcategories() {
    return subcategories;
  }

  public void setSubcategories(final String subcategories) {
    this.subcategories = subcategories;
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

  public String getPreferredDestinations() {
    return preferredDestinations;
  }

  public void setPreferredDestinations(final String preferredDestinations) {
    this.preferredDestinations = preferredDestinations;
  }

  public void setWorkDay(String jobWorkdayJobWeek) { }
  public void setContractTypes(String preferredContractTypes) { }
  public void setSalaryPeriod(String salaryPeriod) { }
  public void setPreferredSalary(String salary) { }
  public void setSalaryMin(String salaryMin) { }
  public void setLastJobSearch(String lastChangeJobSearch) { }
  public void setMotivationToChange(String motiveChangeJob) { }
  public void setLastJobSearchDetails(String lastChangeJobSearchDetails) { }
  public void setFutureJobGoals(String changeJobGoals) { }


}
