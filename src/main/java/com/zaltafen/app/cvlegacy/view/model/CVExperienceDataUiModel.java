package com.zaltafen.app.cvlegacy.view.model;

/**
 * One experience row of the CV as display strings.
 */
public class CVExperienceDataUiModel {
    private Long id;
    private String job;
    private String company;
    private String date;
    /**
     * A primitive, unlike the education model, so it defaults to false and cannot be null.
     */
    private boolean hidden;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
