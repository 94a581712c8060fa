package com.zaltafen.app.dictionary.datasource;

import com.zaltafen.dictionary.domain.DictionaryItem;
import com.zaltafen.dictionary.domain.DictionaryKeys;

import java.util.List;

/**
 * Reads dictionaries as plain lists; both methods are deprecated.
 */
@Deprecated
public interface LegacyDictionaryDataSource {

    /**
     * Obtains the entire list of a dictionary
     *
     * @param dictionaryKey The key of the dictionary
     * @return The dictionary list
     */
    @Deprecated
    List<DictionaryItem> obtainDictionary(DictionaryKeys dictionaryKey);

    /**
     * Obtains the entire list of a dictionary without negative elements.
     *
     * @param dictionaryKey The key of the dictionary
     * @return The dictionary list
     */
    @Deprecated
    List<DictionaryItem> obtainDictionaryWithoutNegatives(DictionaryKeys dictionaryKey);
}
