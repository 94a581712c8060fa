/*
 * Nests dictionary item lists first by dictionary key, then by an integer country ID.
 */
package com.zaltafen.app.dictionary.domain.model;

import com.zaltafen.dictionary.domain.DictionaryItem;
import com.zaltafen.dictionary.domain.DictionaryKeys;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class DictionaryCollection extends HashMap<
        DictionaryKeys,
        Map<Integer, List<DictionaryItem>>
        > {

    /**
     * Stores the values for the given country inside the per-country map of the dictionary.
     */
    public void put(DictionaryKeys dictionaryKey, Integer countryId, List<DictionaryItem> values) {
        Map<Integer, List<DictionaryItem>> dict = this.get(dictionaryKey);
        // A missing inner map is created here and stored by the two-argument HashMap put below; an
        // existing one is reused, so other countries keep their lists and a repeated country ID
        // replaces its earlier list.
        if (dict == null) {
            dict = new HashMap<>();
        }

        dict.put(countryId, values);
        put(dictionaryKey, dict);
    }
}
