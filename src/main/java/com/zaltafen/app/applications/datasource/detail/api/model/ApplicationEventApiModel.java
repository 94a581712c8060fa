/*
 * Extends the list event model with one extra integer read from the tipoId key; the inherited
 * fields are filled from the same JSON object.
 */
package com.zaltafen.app.applications.datasource.detail.api.model;

import com.google.gson.annotations.SerializedName;
import com.zaltafen.app.applications.datasource.list.api.model.ApplicationsListEventApiModel;

public class ApplicationEventApiModel extends ApplicationsListEventApiModel {

    @SerializedName("tipoId")
    private int tipoId;

    public int getTipoId() {
        return tipoId;
    }
}
