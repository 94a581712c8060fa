package com.zaltafen.app.cvedit.experience.datasource.api.model;

import java.util.List;

/**
 * Experience as the CV API reads and writes it: dates as text, coded fields as dictionary keys.
 */
public class CVExperienceApiFullModel {
    /**
     * Public fields with no defaults: anything absent from the response stays null, including the
     * Boolean flags and both lists.
     */
    public String id;
    public String company;
    public String job;
    public String description;
    public String startingDate;
    public String finishingDate;
    public Boolean onCourse;
    public String category;
    public List<String> subcategories;
    public String industry;
    public String level;
    public String staff;
    public String salaryMin;
    public String salaryMax;
    public String salaryPeriod;
    public Boolean hideSalary;
    public Boolean visible;
    public String reportingTo;
    public List<CvExperienceSkillApiModel> expertise;
}
