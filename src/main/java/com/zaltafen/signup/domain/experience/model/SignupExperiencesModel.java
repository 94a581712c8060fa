package com.zaltafen.signup.domain.experience.model;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Mutable holder for one sign-up work experience, as sent to and read from the API. Null means
 * "not set" for every field except alertCreationRequested.
 */
public class SignupExperiencesModel {

    private String id;
    private String suggestionId;
    private String job;
    private List<String> jobNormalizedIds;
    private String company;
    private Set<String> skills;
    private String description;
    /**
     * Dates are mutable and held by reference. Changing a returned Date changes this model.
     */
    private Date startingDate;
    private Date finishingDate;
    /**
     * Boxed so null stays distinct from false.
     */
    private Boolean onCourse;
    /**
     * Primitive, so it defaults to false and can never be unset.
     */
    private boolean alertCreationRequested;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getSuggestionId() { return suggestionId; }

    public void setSuggestionId(String suggestionId) { this.suggestionId = suggestionId; }

    public String getJob() { return job; }

    public void setJob(String job) { this.job = job; }

    public List<String> getJobNormalizedIds() { return jobNormalizedIds; }

    /**
     * Stored as given, without a copy. Caller and model share the same list.
     */
    public void setJobNormalizedIds(List<String> jobNormalizedIds) { this.jobNormalizedIds = jobNormalizedIds; }

    public String getCompany() { return company; }

    public void setCompany(String company) { this.company = company; }

    public Set<String> getSkills() { return skills; }

    /**
     * Stored as given, without a copy. Caller and model share the same set.
     */
    public void setSkills(Set<String> skills) { this.skills = skills; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public Date getStartingDate() { return startingDate; }

    public void setStartingDate(Date startingDate) { this.startingDate = startingDate; }

    public Date getFinishingDate() { return finishingDate; }

    public void setFinishingDate(Date finishingDate) { this.finishingDate = finishingDate; }

    public Boolean getOnCourse() { return onCourse; }

    public void setOnCourse(Boolean onCourse) { this.onCourse = onCourse; }

    public boolean isAlertCreationRequested() { return alertCreationRequested; }

    public void setAlertCreationRequested(boolean alertCreationRequested) { this.alertCreationRequested = alertCreationRequested; }
}
