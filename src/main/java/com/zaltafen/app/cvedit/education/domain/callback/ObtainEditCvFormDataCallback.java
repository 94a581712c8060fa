package com.zaltafen.app.cvedit.education.domain.callback;

import com.zaltafen.app.cv.domain.model.CVEducationModel;
import com.zaltafen.app.dictionary.domain.model.DictionaryCollection;

/**
 * Receives the form's dictionaries and the education being edited (null for a new one).
 */
public interface ObtainEditCvFormDataCallback {

    /**
     * educationModel is null when adding, so implementations must treat null as an empty form.
     */
    void onDataLoaded(DictionaryCollection dictionaries, CVEducationModel educationModel);
}
