package com.zaltafen.app.company.description.domain.callback;

import com.zaltafen.app.company.description.domain.model.CompanyDescription;

/**
 * Callback to be invoked when the company description is loaded.
 */
public interface ShowCompanyDescriptionCallback {

    /**
     * Method invoked when the company description is loaded.
     * @param companyDescription company description obtained.
     */
    void onDescriptionLoaded(CompanyDescription companyDescription);
}
