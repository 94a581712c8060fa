/*
 * Contract for loading dictionary entries by key, optionally filtered by a parent id; CATEGORY and
 * PROVINCE are key values.
 */
package com.zaltafen.app.search.datasource.api;

import com.zaltafen.app.search.datasource.api.model.DictionaryEntry;

import java.util.List;

public interface ObtainDictionaryApi {
    String CATEGORY = "category";
    String PROVINCE = "province";

    List<DictionaryEntry> obtainDictionary(String key);

    List<DictionaryEntry> obtainDictionary(String key, Integer parent);
}
