/*
 * Receives the outcome of a province and city lookup: both lists on success, or a single error
 * notice.
 */
package com.zaltafen.app.cvedit.personaldata.domain.callback;

import com.zaltafen.dictionary.domain.DictionaryItem;

import java.util.List;

public interface ObtainProvincesAndCitiesCallback {
    void onProvincesAndCitiesObtained(List<DictionaryItem> provinceList, List<DictionaryItem> cityList);

    void onNoProvincesAndCitiesError();
}
