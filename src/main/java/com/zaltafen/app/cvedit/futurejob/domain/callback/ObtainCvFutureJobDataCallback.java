/*
 * Single callback that receives the loaded dictionaries together with the CV's stored future-job
 * preferences, delivered in one call.
 */
package com.zaltafen.app.cvedit.futurejob.domain.callback;

import com.zaltafen.app.cvedit.futurejob.domain.model.EditCvFutureJobModel;
import com.zaltafen.app.dictionary.domain.model.DictionaryCollection;

public interface ObtainCvFutureJobDataCallback {

    void onDataLoaded(DictionaryCollection dictionaryCollection, EditCvFutureJobModel editCvFutureJobModel);

}
