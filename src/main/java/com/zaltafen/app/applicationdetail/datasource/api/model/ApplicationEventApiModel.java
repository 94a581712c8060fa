/*
 * Timeline event from the API: everything the list event model holds, plus one integer tipoId that
 * stays 0 when never set.
 */
package com.zaltafen.app.applicationdetail.datasource.api.model;

import com.zaltafen.app.applicationslist.datasource.api.model.ApplicationsListEventApiModel;

/**
 * Représente l'évènement d'une candidature
 */
public class ApplicationEventApiModel extends ApplicationsListEventApiModel {
    private int tipoId;

    public int getTipoId() {
        return tipoId;
    }

    public void setTipoId(int tipoId) {
        this.tipoId = tipoId;
    }
}
