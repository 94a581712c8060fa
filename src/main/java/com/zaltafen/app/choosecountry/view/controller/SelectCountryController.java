/*
 * Handles a country chosen on the country selection screen and starts the dictionary request that
 * screen needs. Selecting a country persists the choice and switches the API endpoints' top-level
 * domain to that country's code, so later requests target it. Requesting dictionaries asks only
 * for the province dictionary.
 */
package com.zaltafen.app.choosecountry.view.controller;

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.ZaltafenEndpointList;
import com.zaltafen.app.base.utils.country.Country;
import com.zaltafen.app.dictionary.datasource.DictionaryKeys;
import com.zaltafen.app.dictionary.domain.usecase.ObtainDictionariesUseCase;

import java.util.Collections;

import javax.inject.Inject;

public class SelectCountryController {

    private final CountryDataSource countryDataSource;
    private final ObtainDictionariesUseCase obtainDictionaries;
    private final ZaltafenEndpointList zaltafenEndpointList;

    @Inject
    public SelectCountryController(CountryDataSource countryDataSource, ObtainDictionariesUseCase obtainDictionaries,
                                   ZaltafenEndpointList zaltafenEndpointList) {
        this.countryDataSource = countryDataSource;
        this.obtainDictionaries = obtainDictionaries;
        this.zaltafenEndpointList = zaltafenEndpointList;
    }

    /**
     * Stores first, then updates the endpoint; a null country throws NullPointerException at
     * getCodeTopLevelDomain after the store call has run.
     */
    public void selectCountry(Country country) {
        countryDataSource.storeCountrySelected(country);
        zaltafenEndpointList.setTopLevelDomain(country.getCodeTopLevelDomain());
    }

    public void requestDictionaries() {
        // Passes null as the second argument, so no result comes back to this class.
        obtainDictionaries.obtainDictionaries(Collections.singletonList(DictionaryKeys.PROVINCE), null);
    }

}
