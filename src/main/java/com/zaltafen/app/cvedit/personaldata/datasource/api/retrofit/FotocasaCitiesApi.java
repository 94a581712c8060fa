/*
 * Wraps an injected FotoCasaRestApi and forwards zip-code city lookups to it, returning its
 * CityApiModel list unchanged, with no caching, mapping or error handling of its own.
 */
package com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit;

import com.zaltafen.city.data.api.FotoCasaRestApi;
import com.zaltafen.city.data.model.CityApiModel;

import java.util.List;

public class FotocasaCitiesApi {
    private final FotoCasaRestApi fotocasaApi;

    public FotocasaCitiesApi(FotoCasaRestApi fotocasaApi) {
        this.fotocasaApi = fotocasaApi;
    }

    public List<CityApiModel> obtainCitiesByZipCode(String zipCode) {
        return fotocasaApi.obtainCitiesByZipCode(zipCode);
    }
}
