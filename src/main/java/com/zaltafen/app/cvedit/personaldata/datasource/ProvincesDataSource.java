/*
 * Contract for fetching provinces, as dictionary items, for a country and zip code pair.
 */
package com.zaltafen.app.cvedit.personaldata.datasource;

import com.zaltafen.dictionary.domain.DictionaryItem;

import java.util.List;

@Deprecated
public interface ProvincesDataSource {
    List<DictionaryItem> obtainProvinces(String country, String zipCode);
}
