package com.zaltafen.app.cvlegacy.view.model;

/**
 * One education row of the CV as display strings; a missing hidden flag reads as visible.
 */
public class CVEducationDataUiModel {
    private Long id;
    private String title;
    private String school;
    private String date;
    private String acronym;
    /**
     * A Boolean object, so the flag can be unset; setHidden accepts null.
     */
    private Boolean hidden;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAcronym() {
        return acronym;
    }

    public void setAcronym(String acronym) {
        this.acronym = acronym;
    }

    /**
     * Null and false both read as visible; only an explicit TRUE hides the row.
     */
    public boolean isHidden() {
        return Boolean.TRUE.equals(hidden);
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }
}
