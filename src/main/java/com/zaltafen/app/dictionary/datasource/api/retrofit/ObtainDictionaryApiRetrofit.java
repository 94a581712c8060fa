/*
 * Fetches dictionary entries through the injected RestApi, adding nothing of its own beyond
 * defaulting the parent argument.
 */
package com.zaltafen.app.dictionary.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.dictionary.datasource.api.ObtainDictionaryApi;
import com.zaltafen.app.dictionary.datasource.api.model.DictionaryApiModel;

import java.util.List;

import javax.inject.Inject;

public class ObtainDictionaryApiRetrofit implements ObtainDictionaryApi {

    private final RestApi restApi;

    @Inject
    public ObtainDictionaryApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public List<DictionaryApiModel> obtainDictionary(String queryParams) {
        return obtainDictionary(queryParams, null);
    }

    @Override
    public List<DictionaryApiModel> obtainDictionary(String queryParams, Integer parent) {
        return restApi.obtainDictionary(queryParams, parent);
    }
}
