/*
 * Retrofit-backed ObtainDictionaryApi. Each call builds a RestApi from the injected ApiRetrofit
 * and returns that API's list for the key and parent unchanged.
 */
package com.zaltafen.app.search.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.ApiRetrofit;
import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.search.datasource.api.ObtainDictionaryApi;
import com.zaltafen.app.search.datasource.api.model.DictionaryEntry;

import java.util.List;

import javax.inject.Inject;

public class ObtainDictionaryApiRetrofit implements ObtainDictionaryApi {
    private final ApiRetrofit apiRetrofit;

    @Inject
    public ObtainDictionaryApiRetrofit(ApiRetrofit apiRetrofit) {
        this.apiRetrofit = apiRetrofit;
    }

    @Override
    public List<DictionaryEntry> obtainDictionary(String key) {
        // The key-only form delegates with a null parent, so both overloads go through a single
        // request path.
        return obtainDictionary(key, null);
    }

    @Override
    public List<DictionaryEntry> obtainDictionary(String key, Integer parent) {
        // Initialised Rest API
        RestApi restApi = apiRetrofit.buildRestApi();
        // A new RestApi is built for every call; this class keeps nothing between requests.
        List<DictionaryEntry> result = restApi.obtainDictionary(key, parent);
        return result;
    }
}
