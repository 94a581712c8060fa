/*
 * Serves province and category filter lists built from the legacy dictionary source. Each
 * DictionaryItem is converted into a filter model, and the results are kept in memory for the life
 * of the instance. Provinces depend on the selected country, falling back to the default country,
 * and are cached per country id. Categories are cached once, regardless of country. The caches are
 * plain fields with no locking and no call that clears them.
 */
package com.zaltafen.app.search.datasource.impl;

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.base.country.Country;
import com.zaltafen.app.base.utils.country.CountryFactory;
import com.zaltafen.app.dictionary.datasource.LegacyDictionaryDataSource;
import com.zaltafen.app.search.datasource.SearchParamsDataSource;
import com.zaltafen.app.search.domain.model.CategoryFilter;
import com.zaltafen.app.search.domain.model.ProvinceFilter;
import com.zaltafen.dictionary.domain.Dictionary;
import com.zaltafen.dictionary.domain.DictionaryItem;
import com.zaltafen.dictionary.domain.DictionaryKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchParamsDataSourceFromApiWithMemCache implements SearchParamsDataSource {

    private final CountryDataSource countryDataSource;
    private final LegacyDictionaryDataSource legacyDictionaryDatasource;
    /**
     * Keyed by country id. A country's list is built on its first request and then reused, even
     * when empty, since only a null lookup triggers a build.
     */
    private final Map<Integer, List<ProvinceFilter>> provinceCacheMap = new HashMap<>();
    /**
     * null means categories have not been loaded yet; any non-null result, including an empty
     * list, is kept.
     */
    private List<CategoryFilter> categoryCache = null;

    public SearchParamsDataSourceFromApiWithMemCache(
            final CountryDataSource countryDataSource,
            final LegacyDictionaryDataSource legacyDictionaryDatasource
    ) {
        this.countryDataSource = countryDataSource;
        this.legacyDictionaryDatasource = legacyDictionaryDatasource;
    }

    @Override
    public List<ProvinceFilter> obtainProvinces() {
        // A null selected country falls back to the CountryFactory default, so the lookup below
        // always has a country id.
        Country country = countryDataSource.obtainCountrySelected();
        if (country == null) {
            country = CountryFactory.getCountryDefault();
        }
        List<ProvinceFilter> provinces = provinceCacheMap.get(country.getId());
        if (provinces == null) {
            // Loads the whole province dictionary, wraps it in a Dictionary and keeps the items
            // returned by filterByParentId for this country id. The filtered list is cached under
            // that id.
            provinces = convertProvince(new Dictionary(DictionaryKeys.PROVINCE, legacyDictionaryDatasource.obtainDictionary(DictionaryKeys.PROVINCE)).filterByParentId(country.getId()));
            provinceCacheMap.put(country.getId(), provinces);
        }
        return provinces;
    }

    /**
     * Copies each item's key, value (as name) and id into a new ProvinceFilter, keeping the
     * dictionary order.
     */
    private List<ProvinceFilter> convertProvince(List<DictionaryItem> list) {
        final List<ProvinceFilter> provinceFilterList = new ArrayList<>();
        for(DictionaryItem item : list){
            ProvinceFilter provinceFilter = new ProvinceFilter();
            provinceFilter.setKey(item.getKey());
            provinceFilter.setName(item.getValue());
            provinceFilter.setId(item.getId());
            provinceFilterList.add(provinceFilter);
        }
        return provinceFilterList;
    }

    @Override
    public List<CategoryFilter> obtainCategories() {
        // The category dictionary is not filtered by country, so one cached list is returned
        // whichever country is selected.
        if (categoryCache == null) {
            categoryCache = convertCategory(legacyDictionaryDatasource.obtainDictionary(DictionaryKeys.CATEGORY));
        }
        return categoryCache;
    }

    /**
     * Same field copy as convertProvince: key, value as name, and id, in dictionary order.
     */
    private List<CategoryFilter> convertCategory(List<DictionaryItem> list) {
        final List<CategoryFilter> categoryFilterList = new ArrayList<>();
        for(DictionaryItem item : list){
            CategoryFilter categoryFilter = new CategoryFilter();
            categoryFilter.setKey(item.getKey());
            categoryFilter.setName(item.getValue());
            categoryFilter.setId(item.getId());
            categoryFilterList.add(categoryFilter);
        }
        return categoryFilterList;
    }

}
