package com.zaltafen.app.dictionary.domain.usecase;

import com.zaltafen.app.dictionary.datasource.DictionaryKeys;
import com.zaltafen.app.dictionary.domain.callback.ObtainDictionariesCallback;

import java.util.List;

/**
 * Loads the requested dictionaries and reports them to the callback.
 */
public interface ObtainDictionaries {
    /**
     * Results arrive through the callback rather than a return value, so nothing should be read
     * when the call returns.
     */
    void obtainDictionaries(List<DictionaryKeys> requestedDictionaryKeys, ObtainDictionariesCallback callback);
}
