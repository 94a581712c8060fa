package com.zaltafen.app.cvedit.experience.datasource.api.model;

/**
 * One skill of an experience as the CV API sends it.
 */
public class CvExperienceSkillApiModel {
    /**
     * Null when the response omits the skill name.
     */
    public String skill;
}
