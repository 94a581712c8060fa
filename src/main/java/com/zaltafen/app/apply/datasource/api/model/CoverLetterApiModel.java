package com.zaltafen.app.apply.datasource.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Cover letter as the API lists it and as it is sent with an application.
 */
public class CoverLetterApiModel {

    /**
     * JSON keys come from SerializedName, so renaming a field does not change the wire format.
     */
    @SerializedName("key")
    private String key;

    @SerializedName("name")
    private String name;

    @SerializedName("text")
    private String text;

    /**
     * The booleans stay false when the key is absent from the JSON.
     */
    @SerializedName("main")
    private boolean main;

    @SerializedName("doSave")
    private boolean doSave;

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

    public boolean getDoSave() {
        return doSave;
    }

    public void setDoSave(boolean doSave) {
        this.doSave = doSave;
    }
}
