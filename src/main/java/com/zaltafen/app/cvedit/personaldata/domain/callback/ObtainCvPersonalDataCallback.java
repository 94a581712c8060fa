/*
 * Receives the dictionaries and the current CV personal data together, once both have loaded.
 */
package com.zaltafen.app.cvedit.personaldata.domain.callback;

import com.zaltafen.app.cvedit.personaldata.domain.model.EditCVPersonalDataModel;
import com.zaltafen.app.dictionary.domain.model.DictionaryCollection;

public interface ObtainCvPersonalDataCallback {
    void onDataLoaded(DictionaryCollection dictionaryCollection, EditCVPersonalDataModel personalData);
}
