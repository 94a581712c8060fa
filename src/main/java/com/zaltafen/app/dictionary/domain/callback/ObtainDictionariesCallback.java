/*
 * Receives both results of the dictionary use case: dictionaries keyed by dictionary key and then
 * by parent item id, and dictionary types keyed by type name.
 */
package com.zaltafen.app.dictionary.domain.callback;

import com.zaltafen.app.dictionary.datasource.DictionaryKeys;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;
import com.zaltafen.app.dictionaryType.domain.model.DictionaryTypeModel;

import java.util.List;
import java.util.Map;

public interface ObtainDictionariesCallback {

    void onDataLoaded(Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>> dictionaryParentCache, Map<String, List<DictionaryTypeModel>> dictionaryTypeCache);

}
