/*
 * Fetches a dictionary's entries by key, either all of them or only those under one parent id.
 */
package com.zaltafen.app.dictionary.datasource.api;

import com.zaltafen.app.dictionary.datasource.api.model.DictionaryApiModel;

import java.util.List;

public interface ObtainDictionaryApi {

    List<DictionaryApiModel> obtainDictionary(String key);

    List<DictionaryApiModel> obtainDictionary(String key, Integer parentId);
}
