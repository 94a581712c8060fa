package com.zaltafen.app.apply.domain.model;

/**
 * Cover letter chosen for an application (legacy apply flow).
 */
public class LegacyCoverLetter {

    private String key;
    private String name;
    private String text;
    private boolean main;
    /**
     * Named newLetter because new is a reserved word; isNew and setNew expose it.
     */
    private boolean newLetter;
    private boolean overriden;
    private boolean editedForOneTime;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isMain() {
        return main;
    }

    public void setMain(boolean main) {
        this.main = main;
    }

    public boolean isNew() {
        return newLetter;
    }

    public void setNew(boolean newLetter) {
        this.newLetter = newLetter;
    }

    public boolean isOverriden() {
        return overriden;
    }

    public void setOverriden(boolean overriden) {
        this.overriden = overriden;
    }

    /**
     * Reads the same field as isEditedForOneTime; callers may use either name.
     */
    public boolean getEditedForOneTime() {
        return editedForOneTime;
    }

    public boolean isEditedForOneTime() {
        return editedForOneTime;
    }

    public void setEditedForOneTime(boolean editedForOneTime) {
        this.editedForOneTime = editedForOneTime;
    }
}
