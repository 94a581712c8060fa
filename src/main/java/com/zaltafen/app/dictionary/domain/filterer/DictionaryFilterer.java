/*
 * Answers lookups on dictionaries held in memory. They are keyed first by a DictionaryKeys value
 * and then by a parent id, with null as the parent of top-level lists. init must run before any
 * lookup, because every getter reads the stored map. When building display labels, ids in the
 * ignored list are also skipped.
 */
package com.zaltafen.app.dictionary.domain.filterer;

import com.zaltafen.feature.dictionary.domain.DictionaryItem;
import com.zaltafen.feature.dictionary.domain.DictionaryKeys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DictionaryFilterer {

    /**
     * Each inner map groups items by parent id, and a null key holds the list that has no parent.
     */
    private Map<DictionaryKeys, Map<Integer, List<DictionaryItem>>> dictionaries;
	private List<Integer> ignoredIds;

    public void init(Map<DictionaryKeys, Map<Integer, List<DictionaryItem>>> dictionaries) {
		this.init(dictionaries, Collections.<Integer>emptyList());
    }

	public void init(Map<DictionaryKeys, Map<Integer, List<DictionaryItem>>> dictionaries, List<Integer> ignoredIds) {
		this.dictionaries = dictionaries;
		this.ignoredIds = ignoredIds;
	}

    public Map<DictionaryKeys, Map<Integer, List<DictionaryItem>>> getDictionaries() {
        return dictionaries;
    }

    public List<CharSequence> getDictionaryValues(DictionaryKeys dictionaryKeys) {
        return getDictionaryValues(dictionaryKeys, null);
    }

    public List<CharSequence> getDictionaryValues(DictionaryKeys dictionaryKeys, Integer parentId) {
        // Throws NullPointerException if init never ran or the key has no dictionary. A parent id
        // with no list returns null rather than an empty list.
        List<DictionaryItem> items = dictionaries.get(dictionaryKeys).get(parentId);
        List<CharSequence> dictionary = null;
        if (items != null) {
        	dictionary = new ArrayList<CharSequence>(items.size());
            // Only the first item with an id of zero or less becomes an empty label, even if that
            // id is ignored, and later such items go to the ignore check. For ids [0, 3, 5] with 5
            // ignored, the result is ["", value of 3].
            boolean needEmptyElement = true;
            for (DictionaryItem item : items) {
                if (needEmptyElement && item.getId() <= 0) {
                    needEmptyElement = false;
                    dictionary.add("");
                } else if (!this.ignoredIds.contains(item.getId())) {
                    dictionary.add(item.getValue());
                }
            }
        }
        return dictionary;
    }

    public List<DictionaryItem> getDictionaryModels(DictionaryKeys dictionaryKeys) {
        return dictionaries.get(dictionaryKeys).get(null);
    }

    public List<DictionaryItem> getDictionaryModels(DictionaryKeys dictionaryKeys, Integer parentId) {
        return dictionaries.get(dictionaryKeys).get(parentId);
    }

    /**
     * Copies the entries into a new HashMap, so changing the copy's keys leaves the stored map
     * alone. The lists themselves are still shared.
     */
    public HashMap<Integer, List<DictionaryItem>> getDictionaryModelsWithoutKnowingParent(DictionaryKeys dictionaryKeys) {
        HashMap<Integer, List<DictionaryItem>> array = new HashMap<Integer, List<DictionaryItem>>();
        for (Map.Entry<Integer, List<DictionaryItem>> entry : dictionaries.get(dictionaryKeys).entrySet()) {
            array.put(entry.getKey(), entry.getValue());
        }
        return array;
    }

    public DictionaryItem getDictionaryModelByKey(DictionaryKeys dictionaryKeys, Integer parentId, String key) {
        List<DictionaryItem> items = getDictionaryModels(dictionaryKeys, parentId);
        if (items != null) {
            for (DictionaryItem item : items) {
                // Each item must have a non-null key, and a null key argument matches no item.
                if (item.getKey().equals(key)) {
                    return item;
                }
            }
        }
        return null;
    }

    public DictionaryItem getDictionaryModelByValue(DictionaryKeys dictionaryKeys, Integer parentId, String value) {
        List<DictionaryItem> items = getDictionaryModels(dictionaryKeys, parentId);
        // Here the list is iterated without a null check, so the parent id must have a list.
        for (DictionaryItem item : items) {
            if (item.getValue().equals(value)) {
                return item;
            }
        }
        return null;
    }

}
