/*
 * Gson target holding one skill name read from the JSON field skill; it exposes only a getter.
 */
package com.zaltafen.app.offerdetail.datasource.api.model;

import com.google.gson.annotations.SerializedName;

public class ShortSkillApiModel {

    @SerializedName("skill")
    private String skill;

    public String getSkill() {
        return skill;
    }
}
