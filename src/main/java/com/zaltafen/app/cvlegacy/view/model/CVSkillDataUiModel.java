package com.zaltafen.app.cvlegacy.view.model;

import com.zaltafen.cvlegacy.domain.model.SkillLevel;

/**
 * One skill chip of the CV: id, name and level.
 */
public class CVSkillDataUiModel {
    /**
     * The id is a boxed Long and stays null until set, so code comparing ids must allow for null.
     */
    private Long id;
    private String name;
    private SkillLevel level;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SkillLevel getLevel() {
        return level;
    }

    public void setLevel(SkillLevel level) {
        this.level = level;
    }
}
