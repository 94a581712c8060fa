/*
 * Implements ProvincesDataSource by calling ProvincesApi and passing the response model through
 * ProvincesMapper, so callers get dictionary items instead of the API model.
 */
package com.zaltafen.app.cvedit.personaldata.datasource.impl;

import com.zaltafen.app.cvedit.personaldata.datasource.ProvincesDataSource;
import com.zaltafen.app.cvedit.personaldata.datasource.api.model.ProvincesApiModel;
import com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit.ProvincesApi;
import com.zaltafen.app.cvedit.personaldata.domain.mapper.ProvincesMapper;
import com.zaltafen.dictionary.domain.DictionaryItem;

import java.util.List;

public class ProvincesDataSourceFromApi implements ProvincesDataSource {

    private final ProvincesApi api;
    private final ProvincesMapper mapper;

    public ProvincesDataSourceFromApi(ProvincesApi api, ProvincesMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public List<DictionaryItem> obtainProvinces(String country, String zipCode) {
        // A null response goes on to the mapper, which turns it into a null list rather than
        // throwing; exceptions from the API call are not caught here.
        ProvincesApiModel provinces = api.obtainProvinces(country, zipCode);
        return mapper.convert(provinces);
    }
}
