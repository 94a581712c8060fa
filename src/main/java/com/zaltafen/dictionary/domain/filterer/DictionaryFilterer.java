package com.zaltafen.dictionary.domain.filterer;

import com.zaltafen.dictionary.domain.DictionaryItem;
import com.zaltafen.dictionary.domain.DictionaryKeys;

import java.util.List;
import java.util.Map;

/**
 * Read-only lookups over dictionaries grouped first by key and then by parent id, where a null
 * parent id holds the top-level list. The salary filtering logic lives in SalaryRange and its
 * calculator.
 */
public class DictionaryFilterer {

    private Map<DictionaryKeys, Map<Integer, List<DictionaryItem>>> dictionaries;

    public void init(Map<DictionaryKeys, Map<Integer, List<DictionaryItem>>> dictionaries) {
        this.dictionaries = dictionaries;
    }

    public List<DictionaryItem> getDictionaryModels(DictionaryKeys dictionaryKeys) {
        return dictionaries.get(dictionaryKeys).get(null);
    }

    public List<DictionaryItem> getDictionaryModels(DictionaryKeys dictionaryKeys, Integer parentId) {
        return dictionaries.get(dictionaryKeys).get(parentId);
    }

    /**
     * The first match wins, and a missing parent list gives null; an item with a null key throws.
     */
    public DictionaryItem getDictionaryModelByKey(DictionaryKeys dictionaryKeys, Integer parentId, String key) {
        List<DictionaryItem> items = getDictionaryModels(dictionaryKeys, parentId);
        if (items != null) {
            for (DictionaryItem item : items) {
                if (item.getKey().equals(key)) {
                    return item;
                }
            }
        }
        return null;
    }

}
